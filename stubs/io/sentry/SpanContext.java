// Stand-in for Sentry's SpanContext: its ids, operation and origin.
package io.sentry;

public final class SpanContext {
    public final io.sentry.protocol.SentryId traceId;
    public final SpanId spanId;
    public final String op;
    public String origin;

    /**
     * Drops parentSpanId and sampling, which Sentry's SpanContext keeps.
     */
    public SpanContext(io.sentry.protocol.SentryId traceId, SpanId spanId, String op, SpanId parentSpanId, Object sampling) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.op = op;
    }
}

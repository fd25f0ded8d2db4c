// Stand-in for Sentry's SpanContext: its ids, operation and origin.
package io.sentry;

public final class O1_2 {
    public final io.sentry.protocol.t_2 traceId;
    public final Q1 spanId;
    public final String op;
    public String Z;

    public O1_2(io.sentry.protocol.t_2 traceId, Q1 spanId, String op, Q1 parentSpanId, Object sampling) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.op = op;
    }
}

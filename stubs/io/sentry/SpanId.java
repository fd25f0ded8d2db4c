// Stand-in for Sentry's SpanId: a random 16-hex-digit id.
package io.sentry;

public final class SpanId {
    public final String id = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 16);
}

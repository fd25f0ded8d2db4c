// Stand-in for Sentry's SentryId: a random 32-hex-digit id.
package io.sentry.protocol;

public final class SentryId {
    public final String id = java.util.UUID.randomUUID().toString().replace("-", "");
}

// Stand-in for Sentry's CacheStrategy: only its options.
package io.sentry.cache;

public final class CacheStrategy {
    public final io.sentry.SentryOptions options;

    public CacheStrategy(io.sentry.SentryOptions options) {
        this.options = options;
    }
}

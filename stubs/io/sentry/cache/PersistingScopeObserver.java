// Stand-in for Sentry's PersistingScopeObserver: only its options.
package io.sentry.cache;

public final class PersistingScopeObserver {
    public final io.sentry.SentryOptions options;

    public PersistingScopeObserver(io.sentry.SentryOptions options) {
        this.options = options;
    }
}

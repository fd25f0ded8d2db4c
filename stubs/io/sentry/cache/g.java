// Stand-in for Sentry's PersistingScopeObserver: only its options.
package io.sentry.cache;

public final class g {
    public final io.sentry.B1_2 a_2;

    public g(io.sentry.B1_2 options) {
        a_2 = options;
    }
}

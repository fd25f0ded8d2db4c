// Stand-in for a Sentry cache class: only its options.
package io.sentry.cache;

public final class c_2 {
    public final io.sentry.B1_2 R;

    public c_2(io.sentry.B1_2 options) {
        R = options;
    }
}

// Stand-in for Sentry's app-start tracker: only the start time.
package io.sentry.android.core;

public final class Q_2 {
    public final java.util.concurrent.atomic.AtomicLong R = new java.util.concurrent.atomic.AtomicLong();
}

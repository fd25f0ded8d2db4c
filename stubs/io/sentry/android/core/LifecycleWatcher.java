// Stand-in for Sentry's app-start tracker: only the start time.
package io.sentry.android.core;

public final class LifecycleWatcher {
    public final java.util.concurrent.atomic.AtomicLong lastUpdatedSession = new java.util.concurrent.atomic.AtomicLong();
}

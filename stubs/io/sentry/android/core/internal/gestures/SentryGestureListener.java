// Stand-in for Sentry's gesture listener: only its transaction.
package io.sentry.android.core.internal.gestures;

public final class SentryGestureListener {
    public Object activeTransaction;
}

// Stand-in for Sentry's gesture listener: only its transaction.
package io.sentry.android.core.internal.gestures;

public final class f_2 {
    public Object e;
}

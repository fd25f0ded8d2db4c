// Stand-in for Sentry's Session: only its start date.
package io.sentry;

public final class M1_2 {
    public java.util.Date R;

    public M1_2(java.util.Date started) {
        R = started;
    }
}

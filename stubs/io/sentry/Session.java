// Stand-in for Sentry's Session: only its start date.
package io.sentry;

public final class Session {
    public java.util.Date started;

    public Session(java.util.Date started) {
        this.started = started;
    }
}

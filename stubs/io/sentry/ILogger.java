// Stand-in for Sentry's ILogger: only the members this app calls.
package io.sentry;

public interface ILogger {
    void log(SentryLevel level, String message, Throwable t);

    default void log(SentryLevel level, String message) {
        log(level, message, null);
    }
}

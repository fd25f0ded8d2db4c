// Stand-in for Sentry's ILogger: only the members this app calls.
package io.sentry;

public interface ILogger {
    void m(l1_2 level, String message, Throwable t);

    default void o(l1_2 level, String message) {
        m(level, message, null);
    }
}

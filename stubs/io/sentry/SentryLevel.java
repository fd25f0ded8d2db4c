// Stand-in for Sentry's SentryLevel: the levels this app uses.
package io.sentry;

public enum SentryLevel {
    /**
     * Sentry also has DEBUG, WARNING and FATAL.
     */
    INFO, ERROR
}

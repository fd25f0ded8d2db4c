// Stand-in for Sentry's App context: only the view names.
package io.sentry.protocol;

public final class App {
    public java.util.List<String> viewNames;
}

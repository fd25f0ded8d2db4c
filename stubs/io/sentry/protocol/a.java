// Stand-in for Sentry's App context: only the view names.
package io.sentry.protocol;

public final class a {
    public java.util.List<String> Z;
}

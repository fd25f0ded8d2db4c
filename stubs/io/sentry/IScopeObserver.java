// Stand-in for Sentry's IScopeObserver: only the members this app calls.
package io.sentry;

public interface IScopeObserver {
    void setTrace(SpanContext spanContext, Scope scope);

    void setContexts(io.sentry.protocol.Contexts contexts);
}

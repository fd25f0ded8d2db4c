// Stand-in for Sentry's IScopeObserver: only the members this app calls.
package io.sentry;

public interface O_2 {
    void k(O1_2 span, K0_2 scope);

    void m(io.sentry.protocol.c_2 contexts);
}

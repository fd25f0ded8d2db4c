// Stand-in for Sentry's ScopeCallback.
package io.sentry;

public interface L0_2 {
    void c(K0_2 scope);
}

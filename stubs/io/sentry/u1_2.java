// Stand-in for Sentry's propagation context callback.
package io.sentry;

public interface u1_2 {
    void b(common.MultiplexedHolder context);
}

// Stand-in for Sentry's Scope: only the members this app calls.
package io.sentry;

import common.MultiplexedHolder;
import io.sentry.protocol.c_2;
import io.sentry.protocol.t_2;

public final class K0_2 {
    public final B1_2 j;
    public final Object m = new Object();
    public final c_2 o = new c_2();
    public MultiplexedHolder q = new MultiplexedHolder(10);
    public String c;
    public M1_2 k;
    public Object a;
    public t_2 replayId;

    public K0_2(B1_2 options) {
        j = options;
    }

    public K0_2(K0_2 s) {
        this(s.j);
        q = s.q;
        c = s.c;
        k = s.k;
        a = s.a;
        replayId = s.replayId;
        o.putAll(s.o);
    }

    public void b() {
        synchronized (m) {
            a = null;
        }
    }

    public void c(t_2 id) {
        replayId = id;
    }
}

// Stand-in for the window library's sidecar backend: one shared instance, made under a lock.
package Z0;

import java.util.concurrent.locks.ReentrantLock;

public final class k_2 extends Y0.a {
    public static volatile k_2 c;
    public static final ReentrantLock d = new ReentrantLock();
    public final i_2 sidecar;

    public k_2(i_2 sidecar) {
        this.sidecar = sidecar;
    }
}

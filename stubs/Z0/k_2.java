// Stand-in for the window library's sidecar backend: one shared instance, made under a lock.
package Z0;

import app.bridge.ResultCallback;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

public final class k_2 implements X0.a {
    public static volatile k_2 c;
    public static final ReentrantLock d = new ReentrantLock();
    public final i_2 sidecar;
    public final Set<ResultCallback> callbacks = new CopyOnWriteArraySet<>();

    public k_2(i_2 sidecar) {
        this.sidecar = sidecar;
    }

    @Override
    public void b(ResultCallback callback) {
        callbacks.remove(callback);
    }
}

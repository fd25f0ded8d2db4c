// Stand-in for CameraXExecutors: one background daemon thread.
package support;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One thread stands for all CameraX's executors.
 */
public final class CameraExecutors {
    private static final Executor SHARED = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "camera");
        t.setDaemon(true);
        return t;
    });

    public static Executor get() {
        return SHARED;
    }
}

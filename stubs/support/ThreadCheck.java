// Stand-in for CameraX's Threads.checkMainThread.
package support;

import android.os.Looper;

public final class ThreadCheck {
    public static void verify() {
        Looper main = Looper.getMainLooper();
        if (main == null || main.getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}

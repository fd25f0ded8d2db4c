// Stand-in for CameraX's Logger.
package support;

import android.util.Log;

/**
 * Skips CameraX's log-level checks.
 */
public final class CameraLog {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logFailure(String tag, String msg) {
        Log.e(tag, msg);
    }
}

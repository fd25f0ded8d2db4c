// Stand-in for AndroidX's ContextCompat.registerReceiver: exported, so another app's broadcast reaches it.
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public final class ReceiverCompat {
    /**
     * Unlike ContextCompat.registerReceiver, which takes a flags argument, this stub takes none
     * and always registers exported.
     */
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}

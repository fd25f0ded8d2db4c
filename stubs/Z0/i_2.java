// Stand-in for the window library's sidecar adapter: usable when the device provides a sidecar.
package Z0;

import android.content.Context;

public final class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    public boolean e() {
        try {
            return Class.forName("androidx.window.sidecar.SidecarProvider")
                    .getMethod("getSidecarImpl", Context.class).invoke(null, context) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}

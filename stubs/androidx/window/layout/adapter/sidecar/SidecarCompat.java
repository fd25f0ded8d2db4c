// Stand-in for the window library's sidecar adapter and version lookup: usable when the device provides a sidecar.
package androidx.window.layout.adapter.sidecar;

import android.content.Context;

import androidx.window.core.Version;

public final class SidecarCompat {
    public final Context context;

    public SidecarCompat(Context context) {
        this.context = context;
    }

    public static Version getSidecarVersion() {
        try {
            String[] parts = ((String) Class.forName("androidx.window.sidecar.SidecarProvider")
                    .getMethod("getApiVersion").invoke(null)).split("[.-]");
            return new Version(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /**
     * The library also checks the sidecar's method signatures; this only checks that an
     * implementation comes back non-null.
     */
    public boolean validateExtensionInterface() {
        try {
            return Class.forName("androidx.window.sidecar.SidecarProvider")
                    .getMethod("getSidecarImpl", Context.class).invoke(null, context) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}

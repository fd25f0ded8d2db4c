// Stand-in for the window library's extensions API level lookup (0 when the device has none).
package androidx.window.core;

public final class ExtensionsUtil {
    public static int getSafeVendorApiLevel() {
        try {
            Object extensions = Class.forName("androidx.window.extensions.WindowExtensionsProvider")
                    .getMethod("getWindowExtensions").invoke(null);
            return (Integer) extensions.getClass().getMethod("getVendorApiLevel").invoke(extensions);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }
}

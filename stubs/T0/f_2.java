// Stand-in for the window library's extensions API level lookup (0 when the device has none).
package T0;

public final class f_2 {
    public static int a() {
        try {
            Object extensions = Class.forName("androidx.window.extensions.WindowExtensionsProvider")
                    .getMethod("getWindowExtensions").invoke(null);
            return (Integer) extensions.getClass().getMethod("getVendorApiLevel").invoke(extensions);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }
}

/*
 * Finds the window layout component by reflection on the given class loader, so nothing links to
 * the extension classes at compile time. getComponent yields null when that lookup fails.
 */
package app.window;

import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowExtensionsLoader {
    private final ClassLoader loader;

    public WindowExtensionsLoader(ClassLoader loader, ConsumerAdapter adapter) {
        this.loader = loader;
    }

    public WindowLayoutComponent getComponent() {
        try {
            Object extensions = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                    .getMethod("getWindowExtensions").invoke(null);
            return (WindowLayoutComponent) extensions.getClass().getMethod("getWindowLayoutComponent").invoke(extensions);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

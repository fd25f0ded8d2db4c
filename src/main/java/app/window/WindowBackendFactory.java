/*
 * Supplier for the lazily created window-layout extension backend. invoke returns a backend chosen
 * by the vendor API level, or null when the class loader, the layout component or any step is
 * unavailable.
 */
package app.window;

import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WindowBackendFactory extends Lambda implements Function0 {
    public static final WindowBackendFactory INSTANCE = new WindowBackendFactory(0);

    @Override
    public final Object invoke() {
        WindowExtensionsLoader loader;
        try {
            // The class loader that loaded WindowComponents is used to locate the extension
            // classes.
            ClassLoader classLoader = WindowComponents.class.getClassLoader();
            if (classLoader == null) {
                loader = null;
            } else {
                loader = new WindowExtensionsLoader(classLoader, new ConsumerAdapter(classLoader));
            }
            if (loader == null) {
                return null;
            }
            WindowLayoutComponent component = loader.getComponent();
            if (component == null) {
                return null;
            }
            // This second ConsumerAdapter, separate from the one given to the loader, is passed
            // only to the API 1 backend.
            ConsumerAdapter adapter = new ConsumerAdapter(classLoader);
            // A version of 2 or more gets the API 2 backend, exactly 1 gets the API 1 backend with the
            // adapter, and anything lower gets the API 0 backend.
            int version = ExtensionsUtil.getSafeVendorApiLevel();
            if (version >= 2) {
                return new ExtensionWindowBackendApi2(component);
            }
            if (version == 1) {
                return new ExtensionWindowBackendApi1(component, adapter);
            }
            return new ExtensionWindowBackendApi0();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Called with arity 0 for INSTANCE, matching Function0.
     */
    public WindowBackendFactory(int arity) {
        super(arity);
    }
}

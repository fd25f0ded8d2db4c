package app.window;

import androidx.window.extensions.layout.WindowLayoutComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Body of the lazy backend value. A null result means no extension backend, and the caller then
 * falls back to another one.
 */
public final class WindowBackendFactory extends Lambda implements Function0 {
    public static final WindowBackendFactory INSTANCE = new WindowBackendFactory(0);

    @Override
    public final Object invoke() {
        WindowExtensionsLoader loader;
        try {
            ClassLoader classLoader = WindowComponents.class.getClassLoader();
            if (classLoader == null) {
                loader = null;
            } else {
                loader = new WindowExtensionsLoader(classLoader, new S0.b_2(classLoader));
            }
            if (loader == null) {
                return null;
            }
            WindowLayoutComponent component = loader.getComponent();
            if (component == null) {
                return null;
            }
            S0.b_2 adapter = new S0.b_2(classLoader);
            // A version of 2 or more gets Y0.d_2, exactly 1 gets Y0.c_2 with the adapter, and
            // anything lower gets Y0.a.
            int version = T0.f_2.a();
            if (version >= 2) {
                return new Y0.d_2(component);
            }
            if (version == 1) {
                return new Y0.c_2(component, adapter);
            }
            return new Y0.a();
        } catch (Throwable e) {
            WindowInfoTrackers trackers = WindowInfoTrackers.INSTANCE;
            return null;
        }
    }

    public WindowBackendFactory(int arity) {
        super(arity);
    }
}

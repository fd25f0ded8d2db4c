// Stand-in for the window library's extension backend (API level 2 and up).
package androidx.window.layout.adapter.extensions;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class ExtensionWindowBackendApi2 extends ExtensionWindowBackendApi1 {
    public ExtensionWindowBackendApi2(WindowLayoutComponent component) {
        super(component, null);
    }
}

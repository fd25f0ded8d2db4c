// Stand-in for the window library's extension backend (API level 1): a component with its adapter.
package androidx.window.layout.adapter.extensions;

import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.layout.WindowLayoutComponent;

public class ExtensionWindowBackendApi1 extends ExtensionWindowBackendApi0 {
    public final WindowLayoutComponent component;
    public final ConsumerAdapter adapter;

    public ExtensionWindowBackendApi1(WindowLayoutComponent component, ConsumerAdapter adapter) {
        this.component = component;
        this.adapter = adapter;
    }
}

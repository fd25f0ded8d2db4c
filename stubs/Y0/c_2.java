// Stand-in for the window library's extension backend (API level 1): a component with its adapter.
package Y0;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class c_2 extends a {
    public final WindowLayoutComponent component;
    public final S0.b_2 adapter;

    public c_2(WindowLayoutComponent component, S0.b_2 adapter) {
        this.component = component;
        this.adapter = adapter;
    }
}

// Stand-in for the window library's extension backend (API level 2 and up).
package Y0;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class d_2 extends c_2 {
    public d_2(WindowLayoutComponent component) {
        super(component, null);
    }
}

// Stand-in for the work library's constraint tracker: its listeners, their lock, and stopping.
package j1;

import java.util.LinkedHashSet;
import java.util.Set;

public class f_2 {
    public final Object c = new Object();
    public final Set<i1.b_2> d = new LinkedHashSet<>();
    public boolean tracking = true;

    public void d() {
        tracking = false;
    }
}

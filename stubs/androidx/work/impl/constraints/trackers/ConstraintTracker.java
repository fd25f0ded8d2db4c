// Stand-in for the work library's constraint tracker: its listeners, their lock, and stopping.
package androidx.work.impl.constraints.trackers;

import androidx.work.impl.constraints.ConstraintListener;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConstraintTracker {
    public final Object lock = new Object();
    public final Set<ConstraintListener> listeners = new LinkedHashSet<>();
    public boolean tracking = true;

    public void stopTracking() {
        tracking = false;
    }
}

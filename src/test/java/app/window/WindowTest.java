/*
 * Checks, under Robolectric, three pieces of the window and bridge code through their visible
 * state. First, WindowInfoTrackers hands out one shared sidecar backend whatever context is
 * passed. Second, DelegatingFunction kinds 0, 1 and 2 each act on the object they are given.
 * Third, WindowLayoutInfo compares and prints by its list of features. Each test builds its own
 * objects; only the backend singleton and the application context are shared between calls.
 */
package app.window;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.datastore.preferences.core.PreferencesSerializer;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import app.bridge.ResultCallback;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowTest {
    @Test
    public void obtainTrackerSharesSidecarBackend() {
        Context app = RuntimeEnvironment.getApplication();
        BackendWrapper w = WindowInfoTrackers.obtainTracker(app);
        assertSame(SidecarWindowBackend.globalInstance, w.backend);
        // A plain ContextWrapper around the application must get the very same backend object, so
        // the tracker reuses the global instance and does not make one per context.
        assertSame(w.backend, WindowInfoTrackers.obtainTracker(new ContextWrapper(app)).backend);
        // In this test environment the factory is expected to supply no backend at all.
        assertNull(WindowBackendFactory.INSTANCE.invoke());
    }

    @Test
    public void delegatingFunctionKinds() {
        ExtensionWindowBackendApi0 backend = new ExtensionWindowBackendApi0();
        ResultCallback cb = new ResultCallback() {};
        backend.callbacks.add(cb);
        new DelegatingFunction(new BackendWrapper(backend), 0, cb).invoke();
        // Kind 0, given a wrapped backend and a callback, unregisters that callback from the
        // backend.
        assertTrue(backend.callbacks.isEmpty());

        ConstraintTracker t = new ConstraintTracker();
        ConstraintListener a = new ConstraintListener() {}, b = new ConstraintListener() {};
        t.listeners.add(a);
        t.listeners.add(b);
        ConstraintController c = new ConstraintController(t);
        // Kind 1 removes the listener from the controller's tracker. Removing a leaves b and keeps
        // tracking on. Removing b empties the set and stops tracking. Removing a again, with
        // tracking forced back on, must not stop it, so an already empty set alone does not
        // trigger stopping.
        new DelegatingFunction(c, 1, a).invoke();
        assertEquals(Set.of(b), t.listeners);
        assertTrue(t.tracking);
        new DelegatingFunction(c, 1, b).invoke();
        assertFalse(t.tracking);
        t.tracking = true;
        new DelegatingFunction(c, 1, a).invoke();
        assertTrue(t.tracking);

        Context app = RuntimeEnvironment.getApplication();
        Context other = new ContextWrapper(app) {
            @Override
            public File getFilesDir() {
                return new File("/elsewhere");
            }
        };
        // Kind 2 builds the datastore file from the application context. The wrapper's own files
        // dir, /elsewhere, is ignored, so the expected path lies under app.getFilesDir().
        assertEquals(new File(app.getFilesDir(), "datastore/FlutterSharedPreferences.preferences_pb"),
                new DelegatingFunction(other, 2, new PreferencesSerializer()).invoke());
    }

    @Test
    public void layoutInfoEqualityAndText() {
        List<String> ab = List.of("a", "b");
        WindowLayoutInfo info = new WindowLayoutInfo(ab), same = new WindowLayoutInfo(new ArrayList<>(ab));
        // Equality goes by the list's contents, so an ArrayList copy of the same two features is
        // equal and hashes alike.
        assertTrue(info.equals(same) && info.hashCode() == same.hashCode());
        assertNotEquals(info, new WindowLayoutInfo(List.of("a")));
        // A WindowLayoutInfo does not equal a bare list, even one holding the same features.
        assertNotEquals(info, ab);
        assertEquals("WindowLayoutInfo{ DisplayFeatures[a, b] }", info.toString());
    }
}

package app.window;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import app.bridge.ResultCallback;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowJobsTest {
    @Test
    public void obtainTrackerSharesSidecarBackend() {
        Context app = RuntimeEnvironment.getApplication();
        BackendWrapper w = WindowInfoTrackers.obtainTracker(app);
        assertSame(Z0.k_2.c, w.backend);
        assertSame(w.backend, WindowInfoTrackers.obtainTracker(new ContextWrapper(app)).backend);
        assertNull(WindowBackendFactory.INSTANCE.invoke());
    }

    @Test
    public void delegatingFunctionKinds() {
        Y0.a backend = new Y0.a();
        ResultCallback cb = new ResultCallback() {};
        backend.callbacks.add(cb);
        new DelegatingFunction(new BackendWrapper(backend), 0, cb).invoke();
        assertTrue(backend.callbacks.isEmpty());

        j1.f_2 t = new j1.f_2();
        i1.b_2 a = new i1.b_2() {}, b = new i1.b_2() {};
        t.d.add(a);
        t.d.add(b);
        i1.d_2 c = new i1.d_2(t);
        new DelegatingFunction(c, 1, a).invoke();
        assertEquals(Set.of(b), t.d);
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
        assertEquals(new File(app.getFilesDir(), "datastore/FlutterSharedPreferences.preferences_pb"),
                new DelegatingFunction(other, 2, new q0.b_2()).invoke());
    }

    @Test
    public void layoutInfoEqualityAndText() {
        List<String> ab = List.of("a", "b");
        WindowLayoutInfo info = new WindowLayoutInfo(ab), same = new WindowLayoutInfo(new ArrayList<>(ab));
        assertTrue(info.equals(same) && info.hashCode() == same.hashCode());
        assertNotEquals(info, new WindowLayoutInfo(List.of("a")));
        assertNotEquals(info, ab);
        assertEquals("WindowLayoutInfo{ DisplayFeatures[a, b] }", info.toString());
    }
}

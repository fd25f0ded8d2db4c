package app.bridge;

import static org.junit.Assert.*;

import io.sentry.B1_2;
import io.sentry.K0_2;
import io.sentry.M1_2;
import io.sentry.O1_2;
import io.sentry.O_2;
import io.sentry.android.core.Q_2;
import io.sentry.android.replay.capture.i_2;
import io.sentry.android.replay.capture.r_2;
import io.sentry.cache.g;
import io.sentry.cache.tape.b_2;
import io.sentry.cache.tape.d_2;
import io.sentry.cache.tape.e_2;
import io.sentry.protocol.c_2;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import org.json.JSONStringer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SentryScopeJobsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final List<Object> seen = new ArrayList<>();
    final B1_2 opts = new B1_2();

    K0_2 scope() {
        opts.logger = (l, m, t) -> seen.add(l + " " + m);
        opts.scopeObservers.add(new O_2() {
            public void k(O1_2 s, K0_2 sc) { seen.add(s); }
            public void m(c_2 c) { seen.add(c); }
        });
        return new K0_2(opts);
    }

    void c(int kind, Object target, K0_2 s) { new MultiplexedCallback(kind, target).c(s); }

    @Test public void newPropagationContextToldToObservers() {
        K0_2 s = scope();
        Object old = s.q;
        new MultiplexedCallback(0, s).b(null);
        O1_2 span = (O1_2) seen.get(0);
        assertNotSame(old, s.q);
        assertSame(s.q.first, span.traceId);
        assertSame(s.q.second, span.spanId);
        assertEquals("default", span.op);
        assertEquals("auto", span.Z);
    }

    @Test public void screenSetsAppViewNames() {
        K0_2 s = scope();
        c(13, "a.Main", s);
        io.sentry.protocol.a app = s.o.d(io.sentry.protocol.a.class, "app");
        assertEquals("a.Main", s.c);
        assertEquals(List.of("a.Main"), app.Z);
        c(13, null, s);
        assertNull(app.Z);
        assertEquals(List.of(s.o, s.o), seen);
    }

    @Test public void referenceGetsScopeCopy() {
        K0_2 s = scope();
        s.c = "x";
        AtomicReference<K0_2> ref = new AtomicReference<>();
        c(14, ref, s);
        assertNotSame(s, ref.get());
        assertEquals("x", ref.get().c);
    }

    @Test public void appStartTakesFirstSessionStart() {
        Q_2 t = new Q_2();
        K0_2 s = scope();
        c(15, t, s);
        s.k = new M1_2(null);
        c(15, t, s);
        assertEquals(0, t.R.get());
        s.k = new M1_2(new Date(5));
        c(15, t, s);
        s.k = new M1_2(new Date(9));
        c(15, t, s);
        assertEquals(5, t.R.get());
    }

    @Test public void flagOnlyForStartedSession() {
        AtomicBoolean f = new AtomicBoolean();
        K0_2 s = scope();
        c(16, f, s);
        s.k = new M1_2(null);
        c(16, f, s);
        assertFalse(f.get());
        s.k = new M1_2(new Date());
        c(16, f, s);
        assertTrue(f.get());
    }

    @Test public void clearsOnlyOwnTransaction() {
        io.sentry.android.core.internal.gestures.f_2 l = new io.sentry.android.core.internal.gestures.f_2();
        l.e = "tx";
        K0_2 s = scope();
        s.a = new String("tx");
        c(17, l, s);
        assertNotNull(s.a);
        s.a = l.e;
        c(17, l, s);
        assertNull(s.a);
    }

    @Test public void replayIdAndScreenChange() throws Exception {
        K0_2 s = scope();
        ExecutorService ex = Executors.newSingleThreadExecutor();
        i_2 buf = new i_2(opts, ex);
        c(18, buf, s);
        assertSame(buf.i(), s.replayId);
        CompletableFuture<Thread> bg = new CompletableFuture<>();
        r_2 st = new r_2(opts, ex, (o, n) -> {
            seen.add(o + ">" + n);
            if (n == null) throw new IllegalStateException();
            if (n.equals("B")) bg.complete(Thread.currentThread());
        });
        boolean[] main = {false};
        opts.mainThreadChecker = () -> main[0];
        s.c = "x.y.A";
        c(19, st, s);
        c(19, st, s);
        assertSame(st.i(), s.replayId);
        assertEquals("A", st.l.a.get());
        assertEquals(List.of("null>A"), seen);
        s.c = null;
        c(19, st, s);
        assertEquals("ERROR Failed to execute task CaptureStrategy.runInBackground", seen.get(2));
        main[0] = true;
        s.c = "B";
        c(19, st, s);
        assertNotSame(Thread.currentThread(), bg.get(5, TimeUnit.SECONDS));
        ex.shutdown();
    }

    @Test public void serializerAndMemoryQueueFallbacks() throws Exception {
        K0_2 s = scope();
        opts.serializer = new Object();
        assertSame(opts.serializer, new MultiplexedCallback(20, new io.sentry.cache.c_2(opts)).d());
        MultiplexedCallback cb = new MultiplexedCallback(0, new g(opts));
        assertTrue(cb.d() instanceof b_2);
        opts.cacheDirPath = tmp.getRoot().getPath();
        new File(tmp.getRoot(), ".scope-cache/breadcrumbs.json/x").mkdirs();
        assertTrue(cb.d() instanceof b_2);
        assertEquals(List.of("INFO Cache dir is not set, cannot store in scope cache",
                "ERROR Failed to create breadcrumbs queue"), seen);
    }

    @Test public void fileQueueSizedAndRemadeWhenDamaged() throws Exception {
        opts.cacheDirPath = tmp.getRoot().getPath();
        opts.maxBreadcrumbs = 2;
        MultiplexedCallback cb = new MultiplexedCallback(0, new g(opts));
        e_2 q = (d_2) cb.d();
        for (String x : new String[] {"a", "b", "c"}) q.add(x);
        assertEquals(List.of("b", "c"), q.list());
        File f = new File(tmp.getRoot(), ".scope-cache/breadcrumbs.json");
        Files.write(f.toPath(), "damaged!".getBytes());
        q = (d_2) cb.d();
        assertEquals(List.of(), q.list());
        q.add("d");
        assertEquals(List.of("d"), ((e_2) cb.d()).list());
    }

    @Test public void replayCachedReadsBeforeWritingName() throws Exception {
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>(Map.of("k", "v"));
        JSONStringer out = new JSONStringer() {
            @Override public JSONStringer key(String n) throws org.json.JSONException {
                map.put("k", "late");
                return super.key(n);
            }
        };
        out.object();
        io.sentry.z0_2 w = new io.sentry.z0_2(out);
        Utils.replayCached(map, "k", w, "n", null);
        Utils.replayCached(map, "none", w, "m", null);
        assertEquals("{\"n\":\"v\",\"m\":null}", out.endObject().toString());
    }
}

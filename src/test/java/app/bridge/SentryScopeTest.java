/*
 * Tests of MultiplexedCallback kinds that act on a Sentry Scope and its options. They cover
 * propagation context renewal, screen names, scope copies, session start tracking, transaction
 * clearing, replay ids and screen changes, and the scope cache's serializer and breadcrumb queue.
 * scope() wires a logger and an observer that both record into seen, and c() runs one kind against
 * a scope.
 */
package app.bridge;

import static org.junit.Assert.*;

import io.sentry.SentryOptions;
import io.sentry.Scope;
import io.sentry.Session;
import io.sentry.SpanContext;
import io.sentry.IScopeObserver;
import io.sentry.android.core.LifecycleWatcher;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.cache.tape.InMemoryObjectQueue;
import io.sentry.cache.tape.FileObjectQueue;
import io.sentry.cache.tape.ObjectQueue;
import io.sentry.protocol.Contexts;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import org.json.JSONStringer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SentryScopeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final List<Object> seen = new ArrayList<>();
    final SentryOptions opts = new SentryOptions();

    Scope scope() {
        // Records each log line as level then message, matching the ERROR and INFO strings
        // asserted below.
        opts.logger = (l, m, t) -> seen.add(l + " " + m);
        opts.scopeObservers.add(new IScopeObserver() {
            public void setTrace(SpanContext s, Scope sc) { seen.add(s); }
            public void setContexts(Contexts c) { seen.add(c); }
        });
        return new Scope(opts);
    }

    void c(int kind, Object target, Scope s) { new MultiplexedCallback(kind, target).run(s); }

    @Test public void newPropagationContextToldToObservers() {
        Scope s = scope();
        Object old = s.propagationContext;
        // Kind 0 replaces the propagation context and reports to observers a SpanContext built
        // from its first and second values.
        new MultiplexedCallback(0, s).accept(null);
        SpanContext span = (SpanContext) seen.get(0);
        assertNotSame(old, s.propagationContext);
        assertSame(s.propagationContext.first, span.traceId);
        assertSame(s.propagationContext.second, span.spanId);
        assertEquals("default", span.op);
        assertEquals("auto", span.origin);
    }

    @Test public void screenSetsAppViewNames() {
        Scope s = scope();
        c(13, "a.Main", s);
        io.sentry.protocol.App app = s.contexts.toContextType(io.sentry.protocol.App.class, "app");
        assertEquals("a.Main", s.screen);
        assertEquals(List.of("a.Main"), app.viewNames);
        // A null screen clears viewNames. Each call also reports the same Contexts object to
        // observers, hence two identical entries.
        c(13, null, s);
        assertNull(app.viewNames);
        assertEquals(List.of(s.contexts, s.contexts), seen);
    }

    @Test public void referenceGetsScopeCopy() {
        Scope s = scope();
        s.screen = "x";
        AtomicReference<Scope> ref = new AtomicReference<>();
        // Kind 14 stores a copy of the scope, not the scope itself, and the screen carries over.
        c(14, ref, s);
        assertNotSame(s, ref.get());
        assertEquals("x", ref.get().screen);
    }

    @Test public void appStartTakesFirstSessionStart() {
        LifecycleWatcher t = new LifecycleWatcher();
        Scope s = scope();
        // With no session, and then a session with no start date, lastUpdatedSession stays 0.
        c(15, t, s);
        s.session = new Session(null);
        c(15, t, s);
        assertEquals(0, t.lastUpdatedSession.get());
        s.session = new Session(new Date(5));
        c(15, t, s);
        s.session = new Session(new Date(9));
        // Once it is set from the first started session (5), a later start (9) does not replace
        // it.
        c(15, t, s);
        assertEquals(5, t.lastUpdatedSession.get());
    }

    @Test public void flagOnlyForStartedSession() {
        AtomicBoolean f = new AtomicBoolean();
        Scope s = scope();
        // Only a session with a start date sets the flag.
        c(16, f, s);
        s.session = new Session(null);
        c(16, f, s);
        assertFalse(f.get());
        s.session = new Session(new Date());
        c(16, f, s);
        assertTrue(f.get());
    }

    @Test public void clearsOnlyOwnTransaction() {
        io.sentry.android.core.internal.gestures.SentryGestureListener l = new io.sentry.android.core.internal.gestures.SentryGestureListener();
        l.activeTransaction = "tx";
        Scope s = scope();
        // new String gives an equal but distinct object, so kind 17 compares by identity and keeps
        // this transaction.
        s.transaction = new String("tx");
        c(17, l, s);
        assertNotNull(s.transaction);
        s.transaction = l.activeTransaction;
        c(17, l, s);
        assertNull(s.transaction);
    }

    @Test public void replayIdAndScreenChange() throws Exception {
        Scope s = scope();
        ExecutorService ex = Executors.newSingleThreadExecutor();
        BufferCaptureStrategy buf = new BufferCaptureStrategy(opts, ex);
        c(18, buf, s);
        assertSame(buf.getCurrentReplayId(), s.replayId);
        CompletableFuture<Thread> bg = new CompletableFuture<>();
        SessionCaptureStrategy st = new SessionCaptureStrategy(opts, ex, (o, n) -> {
            seen.add(o + ">" + n);
            if (n == null) throw new IllegalStateException();
            if (n.equals("B")) bg.complete(Thread.currentThread());
        });
        boolean[] main = {false};
        opts.mainThreadChecker = () -> main[0];
        s.screen = "x.y.A";
        // Two runs with the same screen notify the listener once, with the last dot segment "A" of
        // "x.y.A".
        c(19, st, s);
        c(19, st, s);
        assertSame(st.getCurrentReplayId(), s.replayId);
        assertEquals("A", st.screenAtStartDelegate.value.get());
        assertEquals(List.of("null>A"), seen);
        s.screen = null;
        // The listener records "A>null" and then throws. The failure is caught and logged as the
        // third entry.
        c(19, st, s);
        assertEquals("ERROR Failed to execute task CaptureStrategy.runInBackground", seen.get(2));
        main[0] = true;
        s.screen = "B";
        // With the main-thread check true, the work moves to the executor; with false it ran
        // inline, since seen was checked right away.
        c(19, st, s);
        assertNotSame(Thread.currentThread(), bg.get(5, TimeUnit.SECONDS));
        ex.shutdown();
    }

    @Test public void serializerAndMemoryQueueFallbacks() throws Exception {
        Scope s = scope();
        opts.serializer = new Object();
        // Kind 20 returns the options' serializer object itself.
        assertSame(opts.serializer, new MultiplexedCallback(20, new io.sentry.cache.CacheStrategy(opts)).evaluate());
        MultiplexedCallback cb = new MultiplexedCallback(0, new PersistingScopeObserver(opts));
        // Without a cache dir, the breadcrumb queue is kept in memory and an INFO line is logged.
        assertTrue(cb.evaluate() instanceof InMemoryObjectQueue);
        opts.cacheDirPath = tmp.getRoot().getPath();
        // A directory where breadcrumbs.json should be makes file queue creation fail. An ERROR
        // line is logged and the queue falls back to memory.
        new File(tmp.getRoot(), ".scope-cache/breadcrumbs.json/x").mkdirs();
        assertTrue(cb.evaluate() instanceof InMemoryObjectQueue);
        assertEquals(List.of("INFO Cache dir is not set, cannot store in scope cache",
                "ERROR Failed to create breadcrumbs queue"), seen);
    }

    @Test public void fileQueueSizedAndRemadeWhenDamaged() throws Exception {
        opts.cacheDirPath = tmp.getRoot().getPath();
        // maxBreadcrumbs 2 caps the file queue, so adding a, b and c keeps b and c.
        opts.maxBreadcrumbs = 2;
        MultiplexedCallback cb = new MultiplexedCallback(0, new PersistingScopeObserver(opts));
        ObjectQueue q = (FileObjectQueue) cb.evaluate();
        for (String x : new String[] {"a", "b", "c"}) q.add(x);
        assertEquals(List.of("b", "c"), q.list());
        File f = new File(tmp.getRoot(), ".scope-cache/breadcrumbs.json");
        // Damaged contents make the next evaluate start an empty file queue instead of failing.
        Files.write(f.toPath(), "damaged!".getBytes());
        q = (FileObjectQueue) cb.evaluate();
        assertEquals(List.of(), q.list());
        q.add("d");
        // A fresh evaluate reads "d" back, so entries persist in the file across calls.
        assertEquals(List.of("d"), ((ObjectQueue) cb.evaluate()).list());
    }

    @Test public void replayCachedReadsBeforeWritingName() throws Exception {
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>(Map.of("k", "v"));
        JSONStringer out = new JSONStringer() {
            // Changes the map value while the name is written, which exposes whether the value was
            // read earlier.
            @Override public JSONStringer key(String n) throws org.json.JSONException {
                map.put("k", "late");
                return super.key(n);
            }
        };
        out.object();
        io.sentry.JsonObjectWriter w = new io.sentry.JsonObjectWriter(out);
        Utils.replayCached(map, "k", w, "n", null);
        Utils.replayCached(map, "none", w, "m", null);
        // "v" rather than "late" shows the value is read before the name is written; an absent key
        // writes null.
        assertEquals("{\"n\":\"v\",\"m\":null}", out.endObject().toString());
    }
}

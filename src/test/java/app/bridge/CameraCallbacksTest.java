/*
 * Robolectric tests of ListenerAdapter and MultiplexedCallback. They cover refresh scheduling,
 * event fan-out over a use case group, weak listeners and image matching, onResult across several
 * future-producing targets, and onImageAvailable for plain image closing and the ZSL sink.
 */
package app.bridge;

import static org.junit.Assert.*;

import availability.*;
import camera.*;
import common.MultiplexedHolder;
import concurrent.Completer;
import imaging.*;
import java.lang.ref.WeakReference;
import camera.EventListener;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import processing.*;
import recording.*;
import session.*;
import zsl.*;

@RunWith(RobolectricTestRunner.class)
public class CameraCallbacksTest {
    @Test
    public void listenerAdapter() throws Exception {
        int[] other = new int[1];
        // Kind 3 never runs its Runnable; the counter is checked only after the kind 0 refresh has
        // run asynchronously.
        new ListenerAdapter(3, (Runnable) () -> other[0]++).scheduleRefresh(0);
        CountDownLatch done = new CountDownLatch(1);
        new ListenerAdapter(0, (Runnable) done::countDown).scheduleRefresh(0);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(0, other[0]);
        List<String> got = new ArrayList<>();
        Event ev = new Event(5);
        EventListener rec = new EventListener() {
            public void onEvent(int id, Event e) {
                TaggedEvent t = (TaggedEvent) e;
                got.add(id + "" + t.tags + (t.event == ev));
            }
        };
        UseCaseGroup g = new UseCaseGroup();
        // Two use cases: the first has two callbacks and tags 2, the second has one callback and
        // tags 1.
        for (List<EventListener> cbs : List.of(List.of(rec, rec), List.of(rec))) {
            CameraUseCase u = new CameraUseCase();
            u.sessionConfig.captureConfig.tags = cbs.size();
            u.sessionConfig.captureConfig.callbacks.addAll(cbs);
            g.useCases.add(u);
        }
        // Each callback gets id 7 and a TaggedEvent with its use case's tags and the original
        // event. After sorting that gives 71true once and 72true twice.
        new ListenerAdapter(g).onEvent(7, ev);
        Collections.sort(got);
        assertEquals(List.of("71true", "72true", "72true"), got);
        // Passes only if onEvent on a cleared weak reference does not throw.
        new ListenerAdapter(1, new WeakReference<>(null)).onEvent(7, ev);
        ImageMatcher m = new ImageMatcher();
        ImageFrame img = new ImageFrame(5);
        m.images.add(img);
        ListenerAdapter a = new ListenerAdapter(2, m);
        // Event 9 has no image with that number, so it waits in pending; event 5 pairs with
        // ImageFrame(5) and lands in matched.
        a.onEvent(0, new Event(9));
        a.onEvent(0, ev);
        assertSame(ev, ((capture.CaptureResultHolder) m.matched.get(0)[0]).event);
        m.closed = true;
        // Once closed is set, event 11 is dropped, and pending still holds only key 9.
        a.onEvent(0, new Event(11));
        assertEquals(Set.of(9L), m.pending.keySet());
    }

    @Test
    public void onResult() throws Exception {
        Completer c = new Completer();
        CameraRepository r = new CameraRepository();
        // Each kind returns its own tag and stores the completer in its target; the same c is
        // reused across targets.
        assertEquals("CameraRepository-deinit", new MultiplexedCallback(1, r).onResult(c));
        assertSame(c, r.deinitCompleter);
        SettableValue s = new SettableValue();
        assertEquals("SettableFuture hashCode: " + s.hashCode(), new MultiplexedCallback(2, s).onResult(c));
        assertSame(c, s.completer);
        SurfaceOutputHandle h = new SurfaceOutputHandle();
        assertEquals("SurfaceOutputImpl close future complete", new MultiplexedCallback(3, h).onResult(c));
        assertSame(c, h.closeCompleter);
        List<Runnable> q = new ArrayList<>();
        // Kinds 25 and 0 post their work to q, so neither future is done until the queued
        // runnables run. After that, c holds 1L and c2 holds the fetcher's availability.
        assertEquals("updateSessionConfigAsync", new MultiplexedCallback(25, new SessionController(q::add)).onResult(c));
        AvailabilityFetcher f = new AvailabilityFetcher(q::add);
        f.availability = "open";
        Completer c2 = new Completer();
        assertEquals("FetchData for CameraAvailability", new MultiplexedCallback(0, f).onResult(c2));
        assertFalse(c.future.isDone() || c2.future.isDone());
        q.forEach(Runnable::run);
        assertEquals(1L, c.future.get());
        assertEquals("open", c2.future.get());
    }

    @Test
    public void onImageAvailable() {
        ImageReaderSource src = new ImageReaderSource();
        ImageFrame img = new ImageFrame(1);
        src.queue.add(img);
        MultiplexedCallback k0 = new MultiplexedCallback(0, new MultiplexedHolder(0));
        // Kind 0 takes the latest image and closes it; when acquiring throws, the exception does
        // not escape.
        k0.onImageAvailable(src);
        assertTrue(img.closed);
        ImageReaderSource bad = new ImageReaderSource() {
            public ImageFrame acquireLatestImage() { throw new IllegalStateException("boom"); }
        };
        k0.onImageAvailable(bad);
        ZslControl z = new ZslControl();
        MultiplexedHolder sink = new MultiplexedHolder(0);
        z.imageSink = sink;
        MultiplexedCallback zsl = new MultiplexedCallback(1, z);
        src.queue.add(img = new ImageFrame(2));
        // Kind 1 hands the image to the ZSL sink instead. An acquire failure is logged under
        // ZslControlImpl with the exception's class and message.
        zsl.onImageAvailable(src);
        assertSame(img, sink.images.peek());
        zsl.onImageAvailable(bad);
        assertEquals("Failed to acquire latest image IllegalStateException = boom",
                ShadowLog.getLogsForTag("ZslControlImpl").get(0).msg);
    }
}

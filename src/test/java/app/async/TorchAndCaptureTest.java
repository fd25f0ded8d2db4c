/*
 * Plain JUnit tests of TaskRunnable for torch requests and camera callback delivery, plus
 * SwitchingExecutor's two modes. The torch case walks one TorchControl through a missing flash
 * unit, an inactive camera and two overlapping requests, checking the completer and torch fields
 * after each step.
 */
package app.async;

import static org.junit.Assert.*;

import android.hardware.camera2.*;
import camera.*;
import concurrent.Completer;
import camera.CaptureFailure;
import camera.EventListener;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class TorchAndCaptureTest {
    /**
     * A failed completer maps to its exception's toString and a normal completion to "null". One
     * that has not finished yet gives null, since getNow does not wait.
     */
    static String fail(Completer c) {
        return c.future.handle((v, e) -> "" + e).getNow(null);
    }

    @Test
    public void torch() {
        TorchControl t = new TorchControl(new CameraControl(), false);
        t.torchState = 2;
        Completer c = new Completer();
        // Kind 5 with value 1 asks for the torch on; without a flash unit it fails at once and
        // torchState keeps 2.
        new TaskRunnable(t, 1, c, 5).run();
        assertEquals("java.lang.IllegalStateException: No flash unit", fail(c));
        assertEquals(2, t.torchState);
        t = new TorchControl(new CameraControl(), true);
        t.torchState = 2;
        new TaskRunnable(t, 1, c = new Completer(), 5).run();
        assertEquals("core.OperationException: Camera is not active.", fail(c));
        assertEquals(0, t.torchState);
        t.isActive = true;
        Completer c1 = new Completer(), c2 = new Completer();
        new TaskRunnable(t, 1, c1, 5).run();
        assertEquals(List.of(true, 1, 1), List.of(t.targetTorchEnabled, t.control.torchMode, t.torchState));
        // Value 0 arrives while c1 is pending, so c1 fails with the "new enableTorch" message, c2
        // becomes pending and the torch goes off.
        new TaskRunnable(t, 0, c2, 5).run();
        assertEquals("core.OperationException: There is a new enableTorch being set", fail(c1));
        assertSame(c2, t.pendingCompleter);
        assertEquals(List.of(false, 0, 0), List.of(t.targetTorchEnabled, t.control.torchMode, t.torchState));
    }

    @Test
    public void captureCallbacks() {
        List<Object> got = new ArrayList<>();
        EventListener l = new EventListener() {
            public void onEvent(int id, Event e) { got.add(id); got.add(e); }
            public void onCaptureFailed(int id, CaptureFailure f) { got.add(id); got.add(f); }
        };
        CaptureFailure f = new CaptureFailure();
        Event e = new Event(1);
        // Kinds 3 and 4 route a CaptureFailure to onCaptureFailed and an Event to onEvent, with
        // the int argument as id.
        new TaskRunnable(l, 3, f, 3).run();
        new TaskRunnable(l, 4, e, 4).run();
        // Kind 6 passes 6 as the aborted sequence id; kind 9 below passes 7 as the device error
        // code.
        new TaskRunnable(new CaptureHolder(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureSequenceAborted(CameraCaptureSession s, int id) { got.add(id); }
        }), 6, null, 6).run();
        new TaskRunnable(new CameraDeviceHolder(new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice d) {}
            public void onDisconnected(CameraDevice d) {}
            public void onError(CameraDevice d, int err) { got.add(err); }
        }), 7, null, 9).run();
        assertEquals(List.of(3, f, 4, e, 6, 7), got);
    }

    @Test
    public void switchingExecutor() throws Exception {
        Thread[] ran = new Thread[1];
        // Mode 0 runs the task on the calling thread before execute returns; mode 1 hands it to a
        // thread named "task".
        new SwitchingExecutor(0).execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        CompletableFuture<String> f = new CompletableFuture<>();
        new SwitchingExecutor(1).execute(() -> f.complete(Thread.currentThread().getName()));
        assertEquals("task", f.get(5, TimeUnit.SECONDS));
    }
}

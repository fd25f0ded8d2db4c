/*
 * Packages one deferred callback as a Runnable so it can be posted to an executor: the constructor
 * captures a target, an int and a payload, and run casts them according to kind and invokes the
 * matching operation. Kinds cover listener delivery, activity-result dispatch, intent-sender
 * failure reporting, capture failures and events, torch switching, aborted capture sequences and,
 * as the fallback, camera device errors. The int serves as index, request code, capture config id,
 * torch flag, sequence id or error code depending on kind. All fields are final, so each instance
 * performs one fixed call.
 */
package app.async;

import core.OperationException;
import camera.Event;
import camera.EventListener;

import activity.ResultRegistry;

import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import concurrent.Completer;

import contract.ActivityResult;

import camera.CaptureFailure;

import java.io.Serializable;

import camera.CameraControl;
import camera.CaptureHolder;
import camera.TorchControl;
import camera.CameraDeviceHolder;

import results.ActivityResultCallback;
import results.CallbackEntry;

/**
 * Runnable whose action is chosen by {@code kind}; the other fields carry its arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 6 have their own cases and any other value is handled
     * as a camera device error.
     */
    public final int kind;
    public final Object target;
    /**
     * For torch switching, nonzero means enable, and the raw value is also passed on as the torch
     * mode and state.
     */
    public final int index;
    public final Object payload;

    /**
     * Both constructors store the same four fields; they differ only in whether the int or the
     * payload comes second, so either argument order can be used.
     */
    public TaskRunnable(Object target, int index, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    public TaskRunnable(Object target, Object payload, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void run() {
        // A target or payload of the wrong type for the chosen kind fails with ClassCastException
        // when run executes, not at construction.
        switch (kind) {
            case 0: {
                ((ListenerHolder) target).listener
                        .onValue(index, (Serializable) payload);
                break;
            }

            // Looks up the key registered for the request code; an unknown request code leaves the
            // registry untouched.
            case 1: {
                ResultRegistry registry = (ResultRegistry) target;
                int requestCode = index;
                Object activityResult = ((ActivityResult) payload).value;
                String key = (String) registry.requestCodeToKey.get(requestCode);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) registry.keyToCallback.get(key);
                    ActivityResultCallback callback = entry != null ? entry.callback : null;
                    // A missing entry and an entry with a null callback are treated alike.
                    if (callback == null) {
                        // No callback yet: store the result instead of delivering it
                        registry.pendingResults.remove(key);
                        registry.parsedPendingResults.put(key, activityResult);
                    } else {
                        // Delivers only when the key was still in launchedKeys; removing it means
                        // the result is delivered at most once until the key is added again.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onActivityResult(activityResult);
                        }
                    }
                    // return and break end run the same way here, since nothing follows the
                    // switch.
                    return;
                }
                break;
            }

            // Reports a failed intent-sender launch as a result with code 0, carrying the
            // exception as an extra on a fresh intent.
            case 2: {
                ResultRegistry registry = (ResultRegistry) target;
                int requestCode = index;
                IntentSender.SendIntentException e = (IntentSender.SendIntentException) payload;
                registry.dispatchResult(requestCode, 0,
                        new Intent()
                                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e));
                break;
            }

            case 3: { // EventListener
                int captureConfigId = index;
                CaptureFailure failure = (CaptureFailure) payload;
                ((EventListener) target).onCaptureFailed(captureConfigId, failure);
                break;
            }

            case 4: {
                int captureConfigId = index;
                Event event = (Event) payload;
                ((EventListener) target).onEvent(captureConfigId, event);
                break;
            }

            // A null completer is allowed; it only skips the failure reports.
            case 5: { // TorchControl
                final TorchControl torch = (TorchControl) target;
                final boolean enabled = index != 0;
                Completer completer =
                        (Completer) payload;
                // Without a flash unit the request fails and no torch state is touched.
                if (!torch.hasFlashUnit) {
                    if (completer != null) {
                        completer.setException(
                            new IllegalStateException("No flash unit"));
                        return;
                    }
                    return;
                }
                // An inactive camera resets the torch state to 0 before the request fails.
                if (!torch.isActive) {
                    torch.setTorchState(0);
                    if (completer != null) {
                        completer.setException(
                            new OperationException(
                                "Camera is not active."));
                        return;
                    }
                    return;
                }
                CameraControl cameraControl = torch.control;
                // Example: index 1 sets targetTorchEnabled true and passes 1 to both setTorchMode
                // and setTorchState; index 0 passes 0 to both.
                torch.targetTorchEnabled = enabled;
                cameraControl.setTorchMode(index);
                torch.setTorchState(index);
                // The earlier pending request is failed before its completer is overwritten; the
                // new completer stays pending for later code to complete.
                Completer previous = torch.pendingCompleter;
                if (previous != null) {
                    previous.setException(new OperationException(
                        "There is a new enableTorch being set"));
                }
                torch.pendingCompleter = completer;
                break;
            }

            case 6: {
                CameraCaptureSession session = (CameraCaptureSession) payload;
                int sequenceId = index;
                ((CameraCaptureSession.CaptureCallback) ((CaptureHolder) target).callback)
                        .onCaptureSequenceAborted(session, sequenceId);
                break;
            }

            // Fallback for every other kind: the payload is taken as the camera device and the int
            // as the error code.
            default: {
                CameraDevice camera = (CameraDevice) payload;
                int error = index;
                ((CameraDevice.StateCallback) ((CameraDeviceHolder) target).callback)
                        .onError(camera, error);
                break;
            }
        }
    }
}

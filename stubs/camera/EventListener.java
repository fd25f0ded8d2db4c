// Stand-in for CameraX's CameraCaptureCallback.
package camera;

public abstract class EventListener {
    public void scheduleRefresh(int state) {
    }

    public void onEvent(int captureConfigId, Event result) {
    }

    public void onCaptureFailed(int captureConfigId, CaptureFailure failure) {
    }
}

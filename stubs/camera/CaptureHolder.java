// Stand-in for CameraX's holder of a CaptureCallback.
package camera;

public final class CaptureHolder {
    public final Object callback;

    public CaptureHolder(Object callback) {
        this.callback = callback;
    }
}

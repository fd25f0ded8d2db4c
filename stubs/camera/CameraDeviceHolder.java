// Stand-in for CameraX's holder of a device StateCallback.
package camera;

public final class CameraDeviceHolder {
    public final Object callback;

    public CameraDeviceHolder(Object callback) {
        this.callback = callback;
    }
}

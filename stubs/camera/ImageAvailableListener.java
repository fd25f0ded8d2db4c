// Stand-in for CameraX's OnImageAvailableListener.
package camera;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderSource reader);
}

// Stand-in for CameraX's ImageProxy.
package imaging;

public class ImageFrame implements AutoCloseable {
    public final long timestamp;
    public boolean closed;

    public ImageFrame(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void close() {
        closed = true;
    }
}

// Stand-in for CameraX's CameraCaptureResult.
package camera;

public class Event {
    public final long timestamp;

    public Event(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}

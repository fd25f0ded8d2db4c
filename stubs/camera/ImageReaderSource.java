// Stand-in for CameraX's ImageReaderProxy.
package camera;

import imaging.ImageFrame;
import java.util.ArrayDeque;

public class ImageReaderSource {
    public final ArrayDeque<ImageFrame> queue = new ArrayDeque<>();

    public synchronized ImageFrame acquireLatestImage() {
        ImageFrame latest = queue.pollLast();
        while (!queue.isEmpty()) {
            queue.poll().close();
        }
        return latest;
    }
}

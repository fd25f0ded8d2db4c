// Stand-in for CameraX's MetadataImageReader: pairs results with images by timestamp.
package imaging;

import capture.CaptureResultHolder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ImageMatcher {
    public final Object lock = new Object();
    public boolean closed;
    public final Map<Long, CaptureResultHolder> pending = new HashMap<>();
    public final List<ImageFrame> images = new ArrayList<>();
    public final List<Object[]> matched = new ArrayList<>();

    public void matchPending() {
        images.removeIf(image -> {
            CaptureResultHolder result = pending.remove(image.timestamp);
            return result != null && matched.add(new Object[] {result, image});
        });
    }
}

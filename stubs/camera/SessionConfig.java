// Stand-in for CameraX's SessionConfig and its CaptureConfig.
package camera;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfig {
    public final CaptureConfig captureConfig = new CaptureConfig();

    public static final class CaptureConfig {
        public final List<EventListener> callbacks = new ArrayList<>();
        public Object tags;
    }
}

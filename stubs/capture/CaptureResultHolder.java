// Stand-in for CameraX's CameraCaptureResultImageInfo.
package capture;

import camera.Event;

public final class CaptureResultHolder {
    public final Event event;

    public CaptureResultHolder(Event event) {
        this.event = event;
    }
}

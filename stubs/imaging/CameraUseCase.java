// Stand-in for CameraX's UseCase.
package imaging;

import camera.SessionConfig;

public class CameraUseCase {
    public final SessionConfig sessionConfig = new SessionConfig();
}

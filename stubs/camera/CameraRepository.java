// Stand-in for CameraX's CameraRepository.
package camera;

import concurrent.Completer;

public final class CameraRepository {
    public final Object lock = new Object();
    public Completer deinitCompleter;
}

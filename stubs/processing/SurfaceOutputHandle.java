// Stand-in for CameraX's SurfaceOutputImpl.
package processing;

import concurrent.Completer;

public final class SurfaceOutputHandle {
    public Completer closeCompleter;
}

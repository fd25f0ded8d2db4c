// Stand-in for CameraX's settable future holder.
package processing;

import concurrent.Completer;

public final class SettableValue {
    public Completer completer;
}

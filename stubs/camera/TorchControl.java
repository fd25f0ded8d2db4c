// Stand-in for CameraX's TorchControl.
package camera;

import concurrent.Completer;

public final class TorchControl {
    public final CameraControl control;
    public final boolean hasFlashUnit;
    public boolean isActive;
    public boolean targetTorchEnabled;
    public Completer pendingCompleter;
    public int torchState;

    public TorchControl(CameraControl control, boolean hasFlashUnit) {
        this.control = control;
        this.hasFlashUnit = hasFlashUnit;
    }

    public void setTorchState(int state) {
        torchState = state;
    }
}

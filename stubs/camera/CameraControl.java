// Stand-in for CameraX's Camera2CameraControlImpl (torch mode only).
package camera;

public final class CameraControl {
    public int torchMode;

    public void setTorchMode(int mode) {
        torchMode = mode;
    }
}

// Stand-in for CameraX's ZslControlImpl.
package zsl;

public final class ZslControl {
    public Object imageSink;
}

// Stand-in for CameraX's OperationCanceledException.
package core;

public final class OperationException extends Exception {
    public OperationException(String message) {
        super(message);
    }
}

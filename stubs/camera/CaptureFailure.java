// Stand-in for a capture failure.
package camera;

public class CaptureFailure {
}

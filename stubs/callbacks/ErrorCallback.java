// Stand-in for a Kotlin function taking an error message.
package callbacks;

public interface ErrorCallback {
    void invoke(String message);
}

// Stand-in for a Kotlin function taking a value.
package callbacks;

public interface ValueCallback {
    void invoke(Object value);
}

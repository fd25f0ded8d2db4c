// Stand-in for the activity library's result callback.
package results;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}

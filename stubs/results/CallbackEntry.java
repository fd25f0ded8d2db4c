// Stand-in for the activity library's registered callback entry.
package results;

public final class CallbackEntry {
    public final ActivityResultCallback callback;

    public CallbackEntry(ActivityResultCallback callback) {
        this.callback = callback;
    }
}

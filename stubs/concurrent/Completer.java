// Stand-in for AndroidX's CallbackToFutureAdapter.Completer.
package concurrent;

public final class Completer {
    public final ListenableResult future = new ListenableResult();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable t) {
        return future.completeExceptionally(t);
    }
}

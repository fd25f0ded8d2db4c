/*
 * Wraps a single Listener in a public final field so it can be handed around as one object.
 */
package app.async;

public final class ListenerHolder {
    public final Listener listener;

    public ListenerHolder(Listener listener) {
        this.listener = listener;
    }
}

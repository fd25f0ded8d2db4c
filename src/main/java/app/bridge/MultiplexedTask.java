/*
 * Runnable whose action is picked by a kind fixed at construction.
 */
package app.bridge;

/**
 * Runnable chosen by {@code kind}; kind 0 runs ListenerAdapter kind 0's refresh.
 */
public final class MultiplexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public MultiplexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any other kind returns without touching target; for kind 0 a wrongly typed target throws
        // ClassCastException.
        if (kind == 0) {
            ((Runnable) ((ListenerAdapter) target).target).run();
        }
    }
}

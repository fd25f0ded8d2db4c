// Stand-in for Sentry's replay change task: tells the listener (old, new).
package io.sentry.android.replay.capture;

import java.util.function.BiConsumer;

public final class ChangeTask {
    final Object old, now;
    final BiConsumer<Object, Object> c;

    public ChangeTask(Object old, Object now, BiConsumer<Object, Object> c, int kind) {
        this.old = old;
        this.now = now;
        this.c = c;
    }

    public void invoke() {
        c.accept(old, now);
    }
}

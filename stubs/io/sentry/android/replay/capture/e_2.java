// Stand-in for Sentry's replay persisted value: value, owner, change listener.
package io.sentry.android.replay.capture;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

public final class e_2 {
    public final AtomicReference<Object> a = new AtomicReference<>();
    public final f_2 b;
    public final BiConsumer<Object, Object> c;

    public e_2(f_2 owner, BiConsumer<Object, Object> onChange) {
        b = owner;
        c = onChange;
    }
}

// Stand-in for Sentry's replay persisted value: value, owner, change listener.
package io.sentry.android.replay.capture;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

public final class PersistableAtomicNullable {
    public final AtomicReference<Object> value = new AtomicReference<>();
    public final BaseCaptureStrategy owner;
    public final BiConsumer<Object, Object> onChange;

    public PersistableAtomicNullable(BaseCaptureStrategy owner, BiConsumer<Object, Object> onChange) {
        this.owner = owner;
        this.onChange = onChange;
    }
}

// Stand-in for Sentry's replay SessionCaptureStrategy, with one persisted value.
package io.sentry.android.replay.capture;

import java.util.function.BiConsumer;

public final class r_2 extends f_2 {
    public final e_2 l;

    public r_2(io.sentry.B1_2 options, java.util.concurrent.ExecutorService executor, BiConsumer<Object, Object> onChange) {
        super(options, executor);
        l = new e_2(this, onChange);
    }
}

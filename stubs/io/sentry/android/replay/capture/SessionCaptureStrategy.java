// Stand-in for Sentry's replay SessionCaptureStrategy, with one persisted value.
package io.sentry.android.replay.capture;

import java.util.function.BiConsumer;

public final class SessionCaptureStrategy extends BaseCaptureStrategy {
    public final PersistableAtomicNullable screenAtStartDelegate;

    public SessionCaptureStrategy(io.sentry.SentryOptions options, java.util.concurrent.ExecutorService executor, BiConsumer<Object, Object> onChange) {
        super(options, executor);
        screenAtStartDelegate = new PersistableAtomicNullable(this, onChange);
    }
}

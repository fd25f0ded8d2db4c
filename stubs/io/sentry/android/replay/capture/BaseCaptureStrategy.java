// Stand-in for Sentry's replay BaseCaptureStrategy: options, executor, replay id.
package io.sentry.android.replay.capture;

import io.sentry.SentryOptions;
import io.sentry.protocol.SentryId;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public class BaseCaptureStrategy {
    public static final KProperty[] delegatedProperties = {property("recorderConfig"), property("segmentTimestamp"),
            property("screenAtStart")};
    public final SentryOptions options;
    final ExecutorService persistingExecutor;
    public SentryId replayId = new SentryId();

    public BaseCaptureStrategy(SentryOptions options, ExecutorService executor) {
        this.options = options;
        this.persistingExecutor = executor;
    }

    private static KProperty property(String name) {
        return new MutablePropertyReference1Impl(BaseCaptureStrategy.class, name, "", 0);
    }

    public static ExecutorService getPersistingExecutor(BaseCaptureStrategy s) {
        return s.persistingExecutor;
    }

    public SentryId getCurrentReplayId() {
        return replayId;
    }
}

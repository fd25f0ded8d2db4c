// Stand-in for Sentry's replay BaseCaptureStrategy: options, executor, replay id.
package io.sentry.android.replay.capture;

import app.engine.EngineAware;
import io.sentry.SentryOptions;
import io.sentry.protocol.SentryId;
import java.util.concurrent.ExecutorService;

public class BaseCaptureStrategy {
    public static final EngineAware[] delegatedProperties = {new EngineAware() { }, new EngineAware() { }, new EngineAware() { }};
    public final SentryOptions options;
    final ExecutorService persistingExecutor;
    public SentryId replayId = new SentryId();

    public BaseCaptureStrategy(SentryOptions options, ExecutorService executor) {
        this.options = options;
        this.persistingExecutor = executor;
    }

    public static ExecutorService getPersistingExecutor(BaseCaptureStrategy s) {
        return s.persistingExecutor;
    }

    public SentryId getCurrentReplayId() {
        return replayId;
    }
}

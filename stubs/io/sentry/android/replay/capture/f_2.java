// Stand-in for Sentry's replay BaseCaptureStrategy: options, executor, replay id.
package io.sentry.android.replay.capture;

import app.engine.EngineAware;
import io.sentry.B1_2;
import io.sentry.protocol.t_2;
import java.util.concurrent.ExecutorService;

public class f_2 {
    public static final EngineAware[] q = {new EngineAware() { }, new EngineAware() { }, new EngineAware() { }};
    public final B1_2 a_2;
    final ExecutorService executor;
    public t_2 replayId = new t_2();

    public f_2(B1_2 options, ExecutorService executor) {
        a_2 = options;
        this.executor = executor;
    }

    public static ExecutorService g(f_2 s) {
        return s.executor;
    }

    public t_2 i() {
        return replayId;
    }
}

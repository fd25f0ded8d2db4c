// Stand-in for Sentry's replay BufferCaptureStrategy.
package io.sentry.android.replay.capture;

public final class i_2 extends f_2 {
    public i_2(io.sentry.B1_2 options, java.util.concurrent.ExecutorService executor) {
        super(options, executor);
    }
}

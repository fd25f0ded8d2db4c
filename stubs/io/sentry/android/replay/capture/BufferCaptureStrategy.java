// Stand-in for Sentry's replay BufferCaptureStrategy.
package io.sentry.android.replay.capture;

public final class BufferCaptureStrategy extends BaseCaptureStrategy {
    public BufferCaptureStrategy(io.sentry.SentryOptions options, java.util.concurrent.ExecutorService executor) {
        super(options, executor);
    }
}

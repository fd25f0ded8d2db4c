// Stand-in for Sentry's submitSafely: submits, logging a rejection.
package support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class BackgroundTasks {
    public static void submit(ExecutorService executor, io.sentry.SentryOptions options, String name, Runnable task) {
        try {
            executor.submit(task);
        } catch (RejectedExecutionException e) {
            options.getLogger().log(io.sentry.SentryLevel.ERROR, "Failed to submit task " + name + " to executor", e);
        }
    }
}

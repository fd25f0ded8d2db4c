// Stand-in for Sentry's submitSafely: submits, logging a rejection.
package support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class BackgroundTasks {
    public static void submit(ExecutorService executor, io.sentry.B1_2 options, String name, Runnable task) {
        try {
            executor.submit(task);
        } catch (RejectedExecutionException e) {
            options.getLogger().m(io.sentry.l1_2.ERROR, "Failed to submit task " + name + " to executor", e);
        }
    }
}

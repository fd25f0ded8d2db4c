// Stand-in for AndroidX's ArchTaskExecutor.
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    private static final TaskExecutors INSTANCE = new TaskExecutors();
    public final Delegate delegate = new Delegate();

    public static TaskExecutors getInstance() {
        return INSTANCE;
    }

    public static final class Delegate {
        public final Executor executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "task");
            t.setDaemon(true);
            return t;
        });
    }
}

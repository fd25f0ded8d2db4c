/*
 * Executor whose dispatch is fixed at construction: execute switches on kind and either runs the
 * task inline, so it finishes before execute returns, or passes it to the executor reached through
 * the TaskExecutors singleton.
 */
package app.async;

import executor.TaskExecutors;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the calling thread (kind 0) or on the shared task executor.
 */
public final class SwitchingExecutor implements Executor {
    public final int kind;

    public SwitchingExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0: {
                runnable.run();
                break;
            }

            // Every kind other than 0, negatives included, takes this path.
            default: {

                TaskExecutors.getInstance()
                        .delegate.executor
                        .execute(runnable);

                break;
            }
        }
    }
}

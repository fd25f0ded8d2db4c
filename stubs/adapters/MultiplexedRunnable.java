// Stand-in for a runnable chosen by kind: kind 20 runs a replay change task.
package adapters;

public final class MultiplexedRunnable implements Runnable {
    final Object target;

    public MultiplexedRunnable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((io.sentry.android.replay.capture.ChangeTask) target).invoke();
    }
}

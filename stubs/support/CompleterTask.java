// Stand-in for a completer task chosen by kind: kind 17 session config update, else availability fetch.
package support;

import availability.AvailabilityFetcher;
import concurrent.Completer;
import session.SessionController;

public final class CompleterTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Completer completer;

    public CompleterTask(Object target, int kind, Completer completer) {
        this.target = target;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            completer.set(kind == 17 ? ((SessionController) target).updateSessionConfig()
                    : ((AvailabilityFetcher) target).availability);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}

// Stand-in for CameraX's session config updates; counts them.
package session;

import java.util.concurrent.Executor;

public final class SessionController {
    public final Executor executor;
    public long sessionUpdateId;

    public SessionController(Executor executor) {
        this.executor = executor;
    }

    public long updateSessionConfig() {
        return ++sessionUpdateId;
    }
}

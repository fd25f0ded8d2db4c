// Stand-in for CameraX's LiveDataObservable (camera availability).
package availability;

import java.util.concurrent.Executor;

public final class AvailabilityFetcher {
    public final Executor executor;
    public volatile Object availability;

    public AvailabilityFetcher(Executor executor) {
        this.executor = executor;
    }
}

// Stand-in for the window library's backend with no extensions: keeps the registered callbacks (the other backends extend it).
package Y0;

import app.bridge.ResultCallback;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class a implements X0.a {
    public final Set<ResultCallback> callbacks = new CopyOnWriteArraySet<>();

    @Override
    public void b(ResultCallback callback) {
        callbacks.remove(callback);
    }
}

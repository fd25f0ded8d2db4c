// Stand-in for the window library's backend interface: unregisters a layout callback.
package X0;

import app.bridge.ResultCallback;

public interface a {
    void b(ResultCallback callback);
}

// Stand-in for the window library's backend interface: unregisters a layout callback.
package androidx.window.layout.adapter;

import app.bridge.ResultCallback;

public interface WindowBackend {
    void unregisterLayoutChangeCallback(ResultCallback callback);
}

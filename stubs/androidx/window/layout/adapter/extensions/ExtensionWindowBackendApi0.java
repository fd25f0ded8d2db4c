// Stand-in for the window library's backend with no extensions: keeps the registered callbacks (the other backends extend it).
package androidx.window.layout.adapter.extensions;

import androidx.window.layout.adapter.WindowBackend;

import app.bridge.ResultCallback;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ExtensionWindowBackendApi0 implements WindowBackend {
    public final Set<ResultCallback> callbacks = new CopyOnWriteArraySet<>();

    @Override
    public void unregisterLayoutChangeCallback(ResultCallback callback) {
        callbacks.remove(callback);
    }
}

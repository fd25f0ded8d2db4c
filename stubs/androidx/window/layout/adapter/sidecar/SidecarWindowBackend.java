// Stand-in for the window library's sidecar backend: one shared instance, made under a lock.
package androidx.window.layout.adapter.sidecar;

import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;

import java.util.concurrent.locks.ReentrantLock;

public final class SidecarWindowBackend extends ExtensionWindowBackendApi0 {
    public static volatile SidecarWindowBackend globalInstance;
    public static final ReentrantLock globalLock = new ReentrantLock();
    public final SidecarCompat sidecar;

    public SidecarWindowBackend(SidecarCompat sidecar) {
        this.sidecar = sidecar;
    }
}

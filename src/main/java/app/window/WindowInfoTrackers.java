/*
 * The static initializer wraps WindowBackendFactory in a Kotlin lazy, so the factory runs once, on
 * the first obtainTracker call. obtainTracker uses that extension backend when there is one and
 * otherwise falls back to a single sidecar backend shared by the whole process. Every call returns
 * a new BackendWrapper around whichever backend was picked.
 */
package app.window;

import android.content.Context;

import androidx.window.core.Version;
import androidx.window.layout.adapter.WindowBackend;
import androidx.window.layout.adapter.sidecar.SidecarCompat;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import java.math.BigInteger;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WindowInfoTrackers {
    public static final WindowInfoTrackers INSTANCE = new WindowInfoTrackers();
    public static final WindowDefaults defaultTracker;
    public static final Lazy trackerLazy;

    static {
        // The simple name is computed and discarded.
        Reflection.getOrCreateKotlinClass(WindowComponents.class).getSimpleName();
        WindowBackendFactory backendFactory = WindowBackendFactory.INSTANCE;
        trackerLazy = LazyKt.lazy(backendFactory);
        defaultTracker = WindowDefaults.TRACKER_DEFAULT;
    }

    public static BackendWrapper obtainTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WindowBackend backend = (WindowBackend) trackerLazy.getValue();
        // With no extension backend, one shared sidecar backend is used. It is checked again after
        // taking the lock so that only one is ever created.
        if (backend == null) {
            // This first unlocked check skips the lock once the shared sidecar backend exists.
            if (SidecarWindowBackend.globalInstance == null) {
                ReentrantLock lock = SidecarWindowBackend.globalLock;
                lock.lock();
                try {
                    if (SidecarWindowBackend.globalInstance == null) {
                        // The adapter stays null when there is no version, the version is below
                        // the minimum, candidate.validateExtensionInterface() is false, or anything throws.
                        SidecarCompat adapter = null;
                        try {
                            Version version = SidecarCompat.getSidecarVersion();
                            if (version != null) {
                                Version minimumVersion = Version.VERSION_0_1;
                                BigInteger current = version.bigInteger.getValue();
                                // The adapter is used only from the minimum version on
                                if (current.compareTo(minimumVersion.bigInteger.getValue()) >= 0) {
                                    SidecarCompat candidate = new SidecarCompat(context);
                                    if (candidate.validateExtensionInterface()) {
                                        adapter = candidate;
                                    }
                                }
                            }
                        } catch (Throwable e) {
                        }
                        // The backend is created even when the adapter is null, so a sidecar
                        // backend is always available after this block.
                        SidecarWindowBackend.globalInstance = new SidecarWindowBackend(adapter);
                    }
                } finally {
                    lock.unlock();
                }
            }
            // The check below fails only if the shared instance is somehow still null.
            backend = SidecarWindowBackend.globalInstance;
            Intrinsics.checkNotNull(backend);
        }
        BackendWrapper wrapper = new BackendWrapper(backend);
        // getClass only null-checks defaultTracker; its result is not used.
        defaultTracker.getClass();
        return wrapper;
    }
}

package app.window;

import android.content.Context;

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
        Reflection.getOrCreateKotlinClass(WindowComponents.class).getSimpleName();
        WindowBackendFactory backendFactory = WindowBackendFactory.INSTANCE;
        // The factory runs on the first getValue, not during class initialization.
        trackerLazy = LazyKt.lazy(backendFactory);
        defaultTracker = WindowDefaults.TRACKER_DEFAULT;
    }

    public static BackendWrapper obtainTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        X0.a callbacks = (X0.a) trackerLazy.getValue();
        // With no extension backend, one shared Z0.k_2 instance is used. It is checked again after
        // taking the lock so that only one is ever created.
        if (callbacks == null) {
            Z0.k_2 holder = Z0.k_2.c;
            if (Z0.k_2.c == null) {
                ReentrantLock lock = Z0.k_2.d;
                lock.lock();
                try {
                    if (Z0.k_2.c == null) {
                        // The adapter stays null when there is no version, the version is below
                        // the minimum, candidate.e() is false, or anything throws.
                        Z0.i_2 adapter = null;
                        try {
                            Z0.k_2 unusedHolder = null;
                            T0.k_2 version = Z0.g.b();
                            if (version != null) {
                                T0.k_2 minimumVersion = T0.k_2.W;
                                BigInteger current = (BigInteger) version.V.getValue();
                                // The adapter is used only from the minimum version on
                                if (current.compareTo((BigInteger) minimumVersion.V.getValue()) >= 0) {
                                    Z0.i_2 candidate = new Z0.i_2(context);
                                    if (candidate.e()) {
                                        adapter = candidate;
                                    }
                                }
                            }
                        } catch (Throwable e) {
                        }
                        // The instance is stored even with a null adapter, so this probe runs at
                        // most once.
                        Z0.k_2.c = new Z0.k_2(adapter);
                    }
                } finally {
                    lock.unlock();
                }
            }
            callbacks = Z0.k_2.c;
            Intrinsics.checkNotNull(callbacks);
        }
        Object companion = BackendWrapper.COMPANION;
        int level = TrackerConstants.LEVEL;
        BackendWrapper wrapper = new BackendWrapper(callbacks);
        defaultTracker.getClass();
        return wrapper;
    }
}

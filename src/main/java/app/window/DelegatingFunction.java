/*
 * Each instance captures a target, an argument and a kind when it is constructed. invoke
 * dispatches on kind: 0 removes a layout-change callback from a BackendWrapper's backend, 1
 * removes a listener from a ConstraintController's tracker, and any other value builds the
 * datastore file path from a Context. The casts on target and argument must match the kind, or
 * invoke throws ClassCastException.
 */
package app.window;

import android.content.Context;

import androidx.datastore.preferences.core.PreferencesSerializer;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import app.bridge.ResultCallback;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Several no-argument lambdas in one class; kind selects which body runs.
 */
public final class DelegatingFunction extends Lambda implements Function0 {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The superclass gets arity 0, matching Function0.
     */
    public DelegatingFunction(Object target, int kind, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BackendWrapper) this.target).backend.unregisterLayoutChangeCallback((ResultCallback) this.argument);
                return Unit.INSTANCE;
            case 1:
                ConstraintTracker tracker = ((ConstraintController) this.target).tracker;
                ConstraintListener listener = (ConstraintListener) this.argument;
                // getClass is called only to force a NullPointerException on a null tracker before
                // locking it.
                tracker.getClass();
                synchronized (tracker.lock) {
                    // stopTracking() runs only when this remove succeeds and the collection is then
                    // empty, both while holding the tracker's lock. Removing an unknown
                    // listener does nothing.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.target;
                ((PreferencesSerializer) this.argument).getClass();

                // Resolves to "FlutterSharedPreferences.preferences_pb".
                String string = "FlutterSharedPreferences".concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(string, "fileName");
                // The result is the "datastore/" subfolder of the application's files directory.
                // The File object is only built here; nothing is created on disk.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(string));
        }
    }
}

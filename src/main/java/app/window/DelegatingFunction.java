package app.window;

import android.content.Context;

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

    public DelegatingFunction(Object target, int kind, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 takes the default branch.
        switch (this.kind) {
            case 0:
                ((X0.a) ((BackendWrapper) this.target).backend).b((ResultCallback) this.argument);
                return Unit.INSTANCE;
            case 1:
                j1.f_2 observers = ((i1.d_2) this.target).a;
                i1.b_2 observer = (i1.b_2) this.argument;
                observers.getClass();
                synchronized (observers.c) {
                    // observers.d() runs only when this remove succeeds and the collection is then
                    // empty, both while holding the lock on observers.c. Removing an unknown
                    // observer does nothing.
                    if (observers.d.remove(observer) && observers.d.isEmpty()) {
                        observers.d();
                    }
                }
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.target;
                ((q0.b_2) this.argument).getClass();

                String string = "FlutterSharedPreferences".concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(string, "fileName");
                // Always resolves under the application context's files directory, e.g.
                // <filesDir>/datastore/FlutterSharedPreferences.preferences_pb, whichever context
                // is passed.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(string));
        }
    }
}

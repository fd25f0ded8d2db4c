// Stand-in for Flutter's key-event responder: keeps the framework's answer for the host to read.
package com.google.android.gms.internal.auth;

public final class s_2 {
    public Boolean handled;

    public void d(boolean handled) {
        this.handled = handled;
    }
}

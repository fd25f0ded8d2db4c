// Stand-in for a generated message class's hash step.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class U_2 {
    public static int r(int hash) {
        return 19 * hash;
    }
}

// Stand-in for generated protobuf message hash steps.
package com.google.crypto.tink.shaded.protobuf;

public final class k_2 {
    public static int h(int hash) {
        return 37 * hash;
    }

    public static int i(int hash) {
        return 53 * hash;
    }
}

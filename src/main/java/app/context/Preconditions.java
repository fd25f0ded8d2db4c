/*
 * Holds two shared static fields and an index check that throws when an end index exceeds a size.
 */
package app.context;

import android.content.Context;

public abstract class Preconditions {
    public static Context applicationContext;
    public static Boolean debugFlag;

    /**
     * An index equal to size passes. For example, toIndex 4 with size 4 returns, and toIndex 5
     * with size 4 throws.
     */
    public static final void checkRange(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }
}

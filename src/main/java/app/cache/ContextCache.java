/*
 * Holds an Android Context and an int size in two final public fields.
 */
package app.cache;

import android.content.Context;

public final class ContextCache {
    public final Context context;
    public final int size;

    public ContextCache(Context context, int size) {
        this.context = context;
        this.size = size;
    }
}

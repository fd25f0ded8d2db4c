/*
 * Holds one ContextCache for the process, created on the first getCache call and returned by every
 * later call.
 */
package app.context;

import app.cache.ContextCache;

import android.content.Context;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();
    public ContextCache cache;

    /**
     * Creation happens under the INSTANCE lock, so concurrent first calls still build a single
     * cache. The application context is preferred, and the given context is used only when that is
     * null.
     */
    public static ContextCache getCache(Context context) {
        ContextCache result;
        synchronized (INSTANCE) {
            CacheHolder singleton = INSTANCE;
            if (singleton.cache == null) {
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }
                singleton.cache = new ContextCache(appContext, 1);
            }
            result = singleton.cache;
        }
        return result;
    }
}

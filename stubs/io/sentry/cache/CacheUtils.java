// Stand-in for Sentry's CacheUtils: the cache dir's sub-folders.
package io.sentry.cache;

import java.io.File;

public final class CacheUtils {
    public static File ensureCacheDir(io.sentry.SentryOptions options, String name) {
        if (options.cacheDirPath == null) {
            return null;
        }
        File dir = new File(options.cacheDirPath, name);
        dir.mkdirs();
        return dir;
    }
}

// Stand-in for Sentry's SentryOptions: the members this app calls, plus the cache dir.
package io.sentry;

import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SentryOptions {
    public final List<IScopeObserver> scopeObservers = new CopyOnWriteArrayList<>();
    public ILogger logger = (level, message, t) -> { };
    public int maxBreadcrumbs = 100;
    public Object serializer;
    public String cacheDirPath;
    /**
     * Asks the Android main looper, where Sentry's plain default is a no-op checker and only its
     * Android SDK installs a looper-based one.
     */
    public IMainThreadChecker mainThreadChecker = () -> Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread();

    public interface IMainThreadChecker {
        boolean isMainThread();
    }

    public List<IScopeObserver> getScopeObservers() {
        return scopeObservers;
    }

    public ILogger getLogger() {
        return logger;
    }

    public int getMaxBreadcrumbs() {
        return maxBreadcrumbs;
    }

    public Object getSerializer() {
        return serializer;
    }

    public IMainThreadChecker getMainThreadChecker() {
        return mainThreadChecker;
    }
}

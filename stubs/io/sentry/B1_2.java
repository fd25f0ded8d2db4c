// Stand-in for Sentry's SentryOptions: the members this app calls, plus the cache dir.
package io.sentry;

import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class B1_2 {
    public final List<O_2> scopeObservers = new CopyOnWriteArrayList<>();
    public ILogger logger = (level, message, t) -> { };
    public int maxBreadcrumbs = 100;
    public Object serializer;
    public String cacheDirPath;
    public Checker mainThreadChecker = () -> Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread();

    public interface Checker {
        boolean a();
    }

    public List<O_2> getScopeObservers() {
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

    public Checker getMainThreadChecker() {
        return mainThreadChecker;
    }
}

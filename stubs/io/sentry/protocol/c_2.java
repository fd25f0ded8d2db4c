// Stand-in for Sentry's Contexts: a map of named contexts.
package io.sentry.protocol;

public final class c_2 extends java.util.concurrent.ConcurrentHashMap<String, Object> {
    public <T> T d(Class<T> type, String key) {
        Object v = get(key);
        return type.isInstance(v) ? type.cast(v) : null;
    }

    public void b(a app) {
        put("app", app);
    }
}

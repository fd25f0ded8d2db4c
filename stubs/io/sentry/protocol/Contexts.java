// Stand-in for Sentry's Contexts: a map of named contexts.
package io.sentry.protocol;

public final class Contexts extends java.util.concurrent.ConcurrentHashMap<String, Object> {
    public <T> T toContextType(Class<T> type, String key) {
        Object v = get(key);
        return type.isInstance(v) ? type.cast(v) : null;
    }

    public void setApp(App app) {
        put("app", app);
    }
}

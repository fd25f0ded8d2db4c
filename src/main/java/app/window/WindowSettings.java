/*
 * Exposes the default WindowDefaults entry as an interface constant.
 */
package app.window;

public interface WindowSettings {
    WindowDefaults DEFAULT_IMPL = WindowDefaults.DEFAULT;
}

/*
 * Exposes the shared WindowInfoTrackers singleton through an interface constant.
 */
package app.window;

public interface WindowComponents {
    WindowInfoTrackers trackers = WindowInfoTrackers.INSTANCE;
}

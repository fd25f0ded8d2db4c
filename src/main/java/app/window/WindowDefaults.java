/*
 * Enum of two constants, DEFAULT and TRACKER_DEFAULT, with no extra behaviour.
 */
package app.window;

public enum WindowDefaults {
    DEFAULT,
    TRACKER_DEFAULT
}

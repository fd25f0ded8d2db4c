/*
 * Declares ResultCallback, an interface with no methods of its own.
 */
package app.bridge;

public interface ResultCallback {
}

/*
 * Keeps one androidx WindowBackend in a public final field for passing along.
 */
package app.window;

import androidx.window.layout.adapter.WindowBackend;

public final class BackendWrapper {
    public final WindowBackend backend;

    public BackendWrapper(WindowBackend backend) {
        this.backend = backend;
    }
}

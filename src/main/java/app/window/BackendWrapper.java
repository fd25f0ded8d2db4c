package app.window;

public final class BackendWrapper {
    public static final Object COMPANION = new Object();
    public final X0.a backend;

    public BackendWrapper(X0.a backend) {
        this.backend = backend;
    }
}

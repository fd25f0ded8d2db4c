// Stand-in for the window library's consumer adapter over a class loader.
package androidx.window.core;

public final class ConsumerAdapter {
    public final ClassLoader loader;

    public ConsumerAdapter(ClassLoader loader) {
        this.loader = loader;
    }
}

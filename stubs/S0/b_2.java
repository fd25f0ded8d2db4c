// Stand-in for the window library's consumer adapter over a class loader.
package S0;

public final class b_2 {
    public final ClassLoader loader;

    public b_2(ClassLoader loader) {
        this.loader = loader;
    }
}

// Stand-in for a Kotlin one-argument function.
package fn;

public interface UnaryFunction {
    Object invoke(Object value);
}

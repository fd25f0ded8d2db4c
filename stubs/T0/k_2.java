// Stand-in for the window library's version (major.minor.patch), compared through a lazy BigInteger.
package T0;

import java.math.BigInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class k_2 {
    public static final k_2 W = new k_2(0, 1, 0);
    public final Lazy<BigInteger> V;

    public k_2(int major, int minor, int patch) {
        V = LazyKt.lazy(() -> BigInteger.valueOf(major).shiftLeft(32).or(BigInteger.valueOf(minor))
                .shiftLeft(32).or(BigInteger.valueOf(patch)));
    }
}

// Stand-in for the window library's version (major.minor.patch), compared through a lazy BigInteger.
package androidx.window.core;

import java.math.BigInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Unlike the library's Version, this one has no compareTo.
 */
public final class Version {
    public static final Version VERSION_0_1 = new Version(0, 1, 0);
    public final Lazy<BigInteger> bigInteger;

    public Version(int major, int minor, int patch) {
        bigInteger = LazyKt.lazy(() -> BigInteger.valueOf(major).shiftLeft(32).or(BigInteger.valueOf(minor))
                .shiftLeft(32).or(BigInteger.valueOf(patch)));
    }
}

// Stand-in for Kotlin's collection functions (CollectionsKt) under shortened names: hands on to kotlin-stdlib.
package C3;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    public static Object n(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    // mask 56 keeps the defaults of limit, truncated and transform
    public static String p(Collection items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                           Object unused, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", null);
    }
}

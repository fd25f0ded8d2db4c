// Stand-in for Kotlin's mapOf (MapsKt) under a shortened name: hands on to kotlin-stdlib.
package C3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class w_2 {
    public static Map d(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}

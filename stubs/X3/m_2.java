// Stand-in for Kotlin's StringsKt.toIntOrNull under a shortened name: hands on to kotlin-stdlib.
package X3;

import kotlin.text.StringsKt;

public final class m_2 {
    public static Integer c(String text) {
        return StringsKt.toIntOrNull(text);
    }
}

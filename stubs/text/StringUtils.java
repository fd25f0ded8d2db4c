// Stand-in for Kotlin's StringsKt.isBlank and substringAfterLast: hands on to kotlin-stdlib.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String transform(String text, String missing) {
        return StringsKt.substringAfterLast(text, '.', missing);
    }
}

// Stand-in for Kotlin's text functions (StringsKt) under shortened names: hands on to kotlin-stdlib.
package X3;

import java.util.List;

import kotlin.text.StringsKt;

public final class f_2 {
    public static CharSequence v(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List<String> r(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    // mask is Kotlin's default-argument mask: 6 keeps ignoreCase false and no limit
    public static List<String> s(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static char m(CharSequence text) {
        return StringsKt.last(text);
    }
}

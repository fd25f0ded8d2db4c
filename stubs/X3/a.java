// Stand-in for Kotlin's Charsets under its shortened name: hands on to kotlin-stdlib.
package X3;

import java.nio.charset.Charset;

public final class a {
    public static final Charset b = kotlin.text.Charsets.UTF_8;
}

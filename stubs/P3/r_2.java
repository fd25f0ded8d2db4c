// Stand-in for Kotlin's class reference (Reflection) under a shortened name: hands on to kotlin-stdlib.
package P3;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class r_2 {
    private final KClass type;

    private r_2(KClass type) {
        this.type = type;
    }

    public static r_2 a(Class type) {
        return new r_2(Reflection.getOrCreateKotlinClass(type));
    }

    public String b() {
        return type.getSimpleName();
    }
}

// Stand-in: shortened name of kotlin.jvm.internal.Reflection; a(Class) = getOrCreateKotlinClass(Class).
package g0.j.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class i {
    private i() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

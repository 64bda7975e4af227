// Stand-in: kotlin.jvm.internal.Reflection under the second shortening (mapping B): a(Class) =
// getOrCreateKotlinClass; the field a is its (private) factory, whose a(PropertyReference1) = property1.
package p0.r.c;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class u {
    public static final ReflectionFactory a = new ReflectionFactory();

    private u() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** kotlin.jvm.internal.ReflectionFactory: a(PropertyReference1) = property1. */
    public static final class ReflectionFactory {
        private ReflectionFactory() {
        }

        public KProperty1 a(PropertyReference1 property) {
            return Reflection.property1(property);
        }
    }
}

/*
 * Combines two Boolean results with a logical OR, giving true when either is true. The second
 * value is only null-checked and read when the first is false, so a true first value
 * short-circuits.
 */
package app.hearing.control;

import kotlin.jvm.internal.Intrinsics;

public final class FitnessCompatibilityCombiner<T1, T2, R> implements e0.b.a0.b {
    @Override
    public final Object a(Object o, Object o1) {
        Boolean bool = (Boolean) o;
        Boolean bool2 = (Boolean) o1;
        Intrinsics.checkNotNullExpressionValue(bool, "isLeftHaFitnessCompatible");
        boolean z2 = true;
        if (!bool.booleanValue()) {
            Intrinsics.checkNotNullExpressionValue(bool2, "isRightHaFitnessCompatible");
            if (!bool2.booleanValue()) {
                z2 = false;
            }
        }
        return Boolean.valueOf(z2);
    }
}

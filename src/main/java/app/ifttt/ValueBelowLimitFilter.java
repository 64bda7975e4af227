/*
 * Stateless predicate shared through INSTANCE that passes an integer only when it is strictly
 * below 60; for example, 59 passes and 60 is dropped.
 */
package app.ifttt;

import io.reactivex.functions.Predicate;
import g0.j.b.Intrinsics;

public final class ValueBelowLimitFilter<T> implements Predicate {
    public static final ValueBelowLimitFilter INSTANCE = new ValueBelowLimitFilter<>();

    @Override
    public final boolean test(Object obj) {
        Integer value = (Integer) obj;
        Intrinsics.d(value, "it");
        return Intrinsics.compare(value.intValue(), 60) < 0;
    }
}

/*
 * Function that returns the first component of a Pair cast to Integer, and fails with
 * ClassCastException when that component holds another type.
 */
package app.ifttt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PairFirstIntMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final PairFirstIntMapper INSTANCE = new PairFirstIntMapper<>();

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        return (Integer) pair.component1();
    }
}

package app.lorranor;

import app.hearingaid.events.LorranorEvent.LorranorReadyEvent;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the first element of a zipped pair.
 */
public final class FirstOfPairMapper<T, R> implements e0.b.a0.h {

    /**
     * Returns the first element cast to LorranorReadyEvent and drops the second. A first element
     * of another type throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final R apply(Object o) {
        Pair pair = (Pair) o;
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        return (R) (LorranorReadyEvent) pair.component1();
    }

    public static final FirstOfPairMapper INSTANCE = new FirstOfPairMapper();
}

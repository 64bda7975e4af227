/*
 * Predicate that passes a Boolean only when it is true. A null input fails the parameter check
 * instead of counting as false.
 */
package app.hearing.connection;

import kotlin.jvm.internal.Intrinsics;

public final class TruthyFilter<T> implements e0.b.a0.j {
    public static final TruthyFilter INSTANCE = new TruthyFilter<>();

    @Override
    public boolean test(Object o) {
        Boolean bool = (Boolean) o;
        Intrinsics.checkParameterIsNotNull(bool, "it");
        return bool.booleanValue();
    }
}

/*
 * Unboxes each Boolean it receives and returns that value as the test result, so only true passes;
 * null input is rejected by the Kotlin null check.
 */
package app.hearing.control;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanTruthPredicate<T> implements e0.b.a0.j {
    public static final BooleanTruthPredicate INSTANCE = new BooleanTruthPredicate<>();

    @Override
    public boolean test(Object o) {
        Boolean bool = (Boolean) o;
        Intrinsics.checkNotNullParameter(bool, "areProgramsSynchronized");
        return bool.booleanValue();
    }
}

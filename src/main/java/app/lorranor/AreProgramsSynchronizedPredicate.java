/*
 * Uses a Boolean input directly as the test result: true passes and false fails; a null input is
 * rejected with an exception.
 */
package app.lorranor;

import kotlin.jvm.internal.Intrinsics;

public final class AreProgramsSynchronizedPredicate<T> implements e0.b.a0.j {

    @Override
    public boolean test(final Object areProgramsSynchronized) {
        Intrinsics.checkParameterIsNotNull((Boolean) areProgramsSynchronized, "areProgramsSynchronized");
        return ((Boolean) areProgramsSynchronized).booleanValue();
    }
    public static final AreProgramsSynchronizedPredicate INSTANCE = new AreProgramsSynchronizedPredicate();
}

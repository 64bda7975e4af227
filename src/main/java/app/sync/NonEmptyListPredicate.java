/*
 * Filter applied after the event read: an empty list tests false, which ends the round without an
 * upload.
 */
package app.sync;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyListPredicate<T> implements e0.b.a0.j {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate<>();

    @Override
    public final boolean test(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return !list.isEmpty();
    }
}

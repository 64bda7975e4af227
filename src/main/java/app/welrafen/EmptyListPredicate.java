/*
 * Stateless predicate, shared through one instance, that passes only lists with no elements. A
 * null list throws instead of returning false.
 */
package app.welrafen;

import java.util.List;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyListPredicate<T> implements Predicate {
    public static final EmptyListPredicate instance = new EmptyListPredicate<>();

    @Override
    public boolean test(Object obj) {
        List list = (List) obj;
        Intrinsics.checkParameterIsNotNull(list, "it");
        return list.isEmpty();
    }
}

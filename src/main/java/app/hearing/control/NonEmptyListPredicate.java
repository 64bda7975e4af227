/*
 * Passes only lists holding at least one element, so empty lists are dropped when used as a stream
 * filter.
 */
package app.hearing.control;

import java.util.List;

import e0.b.a0.j;
import g0.j.b.g;

public final class NonEmptyListPredicate<T> implements j<List<? extends Object>> {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override // e0.b.a0.j
    public boolean test(List<? extends Object> list) {
        List<? extends Object> it = list;
        g.d(it, "it");
        return !it.isEmpty();
    }
}

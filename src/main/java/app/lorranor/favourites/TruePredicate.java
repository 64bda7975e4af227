/*
 * Predicate that passes a Boolean only when it is true, dropping false emissions.
 */
package app.lorranor.favourites;

import g0.j.b.Intrinsics;

public final class TruePredicate<T> implements e0.b.a0.Predicate<Boolean> {
    public static final TruePredicate INSTANCE = new TruePredicate<>();

    @Override
    public final boolean test(Boolean it) {
        Intrinsics.d(it, "it");
        return it;
    }
}

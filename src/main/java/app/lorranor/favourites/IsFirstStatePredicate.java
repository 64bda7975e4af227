/*
 * Predicate that passes a SideState only when it is a SideState.Connected instance, with one
 * shared instance because it keeps no state.
 */
package app.lorranor.favourites;

import app.hearingaid2.SideState;
import g0.j.b.Intrinsics;

public final class IsFirstStatePredicate<T> implements e0.b.a0.Predicate<SideState> {
    public static final IsFirstStatePredicate INSTANCE = new IsFirstStatePredicate<>();

    @Override
    public final boolean test(SideState it) {
        Intrinsics.d(it, "it");
        return it instanceof SideState.Connected;
    }
}

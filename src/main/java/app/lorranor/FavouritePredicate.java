/*
 * Lets a Boolean element through only when it is true; favouritesChanges in LorranorDeviceStore
 * filters with it.
 */
package app.lorranor;

import g0.j.b.Intrinsics;

public final class FavouritePredicate<T> implements e0.b.a0.j {

    public static final FavouritePredicate INSTANCE = new FavouritePredicate<>();

    @Override
    public boolean test(Object it) {
        Boolean changed = (Boolean) it;
        Intrinsics.d(changed, "it");
        return changed;
    }
}

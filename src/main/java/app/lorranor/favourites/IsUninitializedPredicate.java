package app.lorranor.favourites;

import com.ixtatix.remotecontrol.domain.models.lorranor.favourites.LorranorFavouritesStateType;

/**
 * A stateless test, shared through INSTANCE, that answers true only for the UNINITIALIZED
 * favourites state. Every other LorranorFavouritesStateType value gives false, so only sides still
 * waiting for initialization pass.
 */
public final class IsUninitializedPredicate<T> implements e0.b.a0.j {
    public static final IsUninitializedPredicate INSTANCE = new IsUninitializedPredicate();

    public IsUninitializedPredicate() {
    }

    @Override
    public boolean test(Object o) {
        LorranorFavouritesStateType lorranorFavouritesStateType = (LorranorFavouritesStateType) o;
        g0.j.b.g.d(lorranorFavouritesStateType, "it");
        return lorranorFavouritesStateType == LorranorFavouritesStateType.UNINITIALIZED;
    }
}

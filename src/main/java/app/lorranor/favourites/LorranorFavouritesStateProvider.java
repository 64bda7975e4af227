/*
 * Supplies each side's favourites initialization state as a Flowable, either by Side or through
 * the fixed left and right accessors. FavouritesInitializationChecker reads it by Side.
 */
package app.lorranor.favourites;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.favourites.LorranorFavouritesStateType;

public interface LorranorFavouritesStateProvider {
    io.reactivex.Flowable<LorranorFavouritesStateType> getInitializationState(Side side);

    io.reactivex.Flowable<LorranorFavouritesStateType> getLeftInitializationState();

    io.reactivex.Flowable<LorranorFavouritesStateType> getRightInitializationState();
}

package app.lorranor.favourites;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.favourites.LorranorFavouritesStateType;

/**
 * Source of favourites initialization states, either for any side or for the left and right side
 * directly.
 */
public interface LorranorFavouritesStateProvider {
    e0.b.e<LorranorFavouritesStateType> getInitializationState(Side side);

    e0.b.e<LorranorFavouritesStateType> getLeftInitializationState();

    e0.b.e<LorranorFavouritesStateType> getRightInitializationState();
}

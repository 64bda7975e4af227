package app.lorranor.favourites;

import com.ixtatix.domain.Side;

/**
 * Operations that apply, clear, initialize or reset lorranor favourites, per side where one is
 * given.
 */
public interface LorranorFavouritesStateChanger {
    io.reactivex.Completable observeDisconnections();

    void clearFavourites();

    void initializeSide(Side side);

    void completeSideInitialization(Side side);
}

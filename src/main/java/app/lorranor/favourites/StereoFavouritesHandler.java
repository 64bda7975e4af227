package app.lorranor.favourites;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * On each change of the stored favourites of a pair: whether the pair can be handled now (each
 * connected side's favourites initialized), rechecked on every change of either side.
 */
public final class StereoFavouritesHandler<T> implements Function<Boolean, Flowable<Boolean>> {
    public final NorveRoSync sync;

    public StereoFavouritesHandler(NorveRoSync sync) {
        this.sync = sync;
    }

    @Override
    public Flowable<Boolean> apply(Boolean changed) {
        return sync.synchronizationModel.observeBothSidesInitialized();
    }
}

package app.lorranor.favourites;

import app.hearingaid2.Device;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * On each change of the stored favourites of a single aid: whether that aid's side can be
 * handled now (connected and its favourites initialized), rechecked on every change of that side.
 */
public final class MonoFavouritesHandler<T> implements Function<Boolean, Flowable<Boolean>> {
    public final NorveRoSync sync;
    public final Device device;

    public MonoFavouritesHandler(NorveRoSync sync, Device device) {
        this.sync = sync;
        this.device = device;
    }

    @Override
    public Flowable<Boolean> apply(Boolean changed) {
        return sync.synchronizationModel.observeSideInitialized(device.side);
    }
}

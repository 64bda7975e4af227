/*
 * Reads the default favourites stored for one LorranorDevice id from the restorer's store when
 * call runs, so LorranorFavouritesRestorer can put the DAO lookup inside Single.fromCallable and
 * run it at subscription.
 */
package app.lorranor.favourites;

import app.lorranor.LorranorDeviceStore;
import java.util.concurrent.Callable;

public final class DeviceFavouritesCallable<V> implements Callable {
    public final LorranorFavouritesRestorer owner;
    public final String deviceId;

    @Override
    public Object call() {
        LorranorDeviceStore store = this.owner.lorranorFavouriteRepository;
        String id = this.deviceId;
        if (store == null) {
            throw null;
        }
        g0.j.b.g.d(id, "deviceId");
        return store.lorranorDao.findDefaultFavouriteForDevice(id);
    }

    public DeviceFavouritesCallable(LorranorFavouritesRestorer owner, String deviceId) {
        this.owner = owner;
        this.deviceId = deviceId;
    }
}

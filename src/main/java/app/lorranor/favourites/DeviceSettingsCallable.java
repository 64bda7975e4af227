package app.lorranor.favourites;

import app.rx.mapping.LorranorDevice;
import app.rx.mapping.LorranorFavourites;
import app.lorranor.LorranorDeviceStore;
import java.util.concurrent.Callable;

/**
 * Reads the saved favourites for the LorranorDevice id when call runs, using the store held by the
 * initializer, so the stored state at that moment is used.
 */
public final class DeviceSettingsCallable<V> implements Callable {
    public final LorranorDeviceInitializer owner;
    public final LorranorDevice device;

    @Override
    public Object call() {
        LorranorDeviceStore store = this.owner.lorranorFavouriteRepository;
        String deviceId = device.id;
        if (store == null) {
            throw null;
        }
        g0.j.b.g.d(deviceId, "deviceId");
        return (LorranorFavourites) e0.b.b0.i.b.b(store.lorranorDao.findUserFavouriteForDevice(deviceId));
    }

    public DeviceSettingsCallable(LorranorDeviceInitializer owner, LorranorDevice device) {
        this.owner = owner;
        this.device = device;
    }
}

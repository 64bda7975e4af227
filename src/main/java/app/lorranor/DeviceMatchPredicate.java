package app.lorranor;

import app.rx.mapping.LorranorDevice;
import app.util.helpers.CommonHelpers;

import g0.j.b.Intrinsics;

/**
 * Serves as the filter for LorranorDeviceStore.hasSettingsChanged. Mode 0 passes a LorranorDevice
 * that has a default favourite in the store's DAO, and mode 1 one that has a user favourite, both
 * looked up by the device id.
 */
public final class DeviceMatchPredicate<T> implements e0.b.a0.j {

    /**
     * Only 0 and 1 are handled; any other value makes test throw a NullPointerException through
     * throw null.
     */
    public final int mode;
    /**
     * Held as Object and cast to LorranorDeviceStore on every test, so it must be one.
     */
    public final Object store;

    @Override
    public final boolean test(Object it) {
        switch (this.mode) {
            case 0:
                Intrinsics.d((LorranorDevice) it, "it");
                return ((LorranorDeviceStore) this.store).lorranorDao.hasDefaultFavourite(((LorranorDevice) it).id);
            case 1:
                Intrinsics.d((LorranorDevice) it, "it");
                return CommonHelpers.hasUserFavourite(((LorranorDeviceStore) this.store).lorranorDao, ((LorranorDevice) it).id);
            default:
                throw null;
        }
    }

    public DeviceMatchPredicate(int mode, Object store) {
        this.mode = mode;
        this.store = store;
    }
}

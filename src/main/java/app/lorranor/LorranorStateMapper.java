package app.lorranor;

import app.rx.mapping.LorranorFavourites;

/**
 * Turns a lorranor id into the band attenuation of its settings. Everything else in the settings
 * is dropped.
 */
public final class LorranorStateMapper<T, R> implements e0.b.a0.h<T, R> {
    public final LorranorDeviceStore store;

    public LorranorStateMapper(LorranorDeviceStore lorranorDeviceStore) {
        this.store = lorranorDeviceStore;
    }

    @Override
    public Object apply(Object o) {
        String str = (String) o;
        g0.j.b.g.d(str, "lorranorId");
        // The first check on the dao decides whether user settings or default settings are read.
        LorranorDeviceStore lorranorDeviceStore = this.store;
        // Stored user settings win over the default ones.
        return (app.util.helpers.CommonHelpers.hasUserFavourite(lorranorDeviceStore.lorranorDao, str)
                ? (LorranorFavourites) e0.b.b0.i.b.b(lorranorDeviceStore.lorranorDao.findUserFavouriteForDevice(str))
                : lorranorDeviceStore.lorranorDao.findDefaultFavouriteForDevice(str)).bandAttenuation;
    }
}

package app.lorranor;

/**
 * Lets a lorranor id through only when the store's check on its dao passes.
 */
public final class LorranorIdFilter<T> implements e0.b.a0.j {
    public final LorranorDeviceStore store;

    public LorranorIdFilter(LorranorDeviceStore lorranorDeviceStore) {
        this.store = lorranorDeviceStore;
    }

    @Override
    public boolean test(Object o) {
        String str = (String) o;
        g0.j.b.g.d(str, "lorranorId");
        return this.store.lorranorDao.hasDefaultFavourite(str) || app.util.helpers.CommonHelpers.hasUserFavourite(this.store.lorranorDao, str);
    }
}

/*
 * Supplies the DeviceStore on demand: get() fetches the DeviceDao from its provider and passes it
 * through DatabaseModule.provideRepository, yielding a new DeviceStoreImpl on each call.
 */
package app.database.di;

import app.devices.storage.DeviceDao;
import app.devices.storage.DeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory {
    public final Provider<DeviceDao> daoProvider;

    public RepositoryFactory(Provider<DeviceDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        DeviceStore store = DatabaseModule.provideRepository((DeviceDao) this.daoProvider.get());
        c.h.a.b.e.m.m.a.a(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}

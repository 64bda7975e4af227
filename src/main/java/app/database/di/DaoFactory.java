/*
 * Supplies the DeviceDao on demand: get() takes the database from the injected provider and hands
 * it to DatabaseModule.provideDao, so each call asks the provider for the database again.
 */
package app.database.di;

import app.devices.storage.DeviceDao;

import com.ixtatix.sysazo.db.SysaZoNamesDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaoFactory implements Factory {
    public final Provider<SysaZoNamesDatabase> databaseProvider;

    public DaoFactory(Provider<SysaZoNamesDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        DeviceDao dao = DatabaseModule.provideDao((SysaZoNamesDatabase) this.databaseProvider.get());
        c.h.a.b.e.m.m.a.a(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}

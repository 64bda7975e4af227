/*
 * Builds the SysaZoNamesDatabase on demand: get() pulls the Application from its provider and
 * passes it to DatabaseModule.provideDatabase, which runs a new Room builder on every call.
 */
package app.database.di;

import android.app.Application;

import com.ixtatix.sysazo.db.SysaZoNamesDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory {
    public final Provider<Application> applicationProvider;

    public DatabaseFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        SysaZoNamesDatabase database = DatabaseModule.provideDatabase((Application) this.applicationProvider.get());
        c.h.a.b.e.m.m.a.a(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }
}

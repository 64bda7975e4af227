/*
 * Dagger factory that, on each get, takes SharedPreferences from its provider and wraps them in a
 * new DataRepository through SystemInfoModule.provideDataRepository. The instances share whatever
 * preferences object the provider returns.
 */
package app.systeminfo.di;

import android.content.SharedPreferences;

import app.systeminfo.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<DataRepository> {

    public final Provider<SharedPreferences> preferencesProvider;

    public DataRepositoryFactory(Provider<SharedPreferences> preferencesProvider) {
        super();
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public DataRepository get() {
        DataRepository dataRepository = SystemInfoModule.provideDataRepository(preferencesProvider.get());
        c.h.a.b.e.m.m.a.a(dataRepository, "Cannot return null from a non-@Nullable @Provides method");
        return dataRepository;
    }

}

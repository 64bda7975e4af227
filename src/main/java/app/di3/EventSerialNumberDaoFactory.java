/*
 * Supplies the SerialNumberDao by resolving the database provider and returning that database's
 * serialNumberDao() through GodzillaModule.provideEventSerialNumberDao.
 */
package app.di3;

import app.analytics.store.SerialNumberDao;

import app.util.helpers.CommonHelpers;

import com.ixtatix.godzilla.common.db.GodzillaDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventSerialNumberDaoFactory implements Factory<SerialNumberDao> {
    public final Provider<GodzillaDatabase> databaseProvider;

    public EventSerialNumberDaoFactory(Provider<GodzillaDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SerialNumberDao get() {
        // The DAO comes from whichever database instance the provider returns on this call.
        SerialNumberDao serialNumberDao = GodzillaModule.provideEventSerialNumberDao(this.databaseProvider.get());
        CommonHelpers.checkNotNull(serialNumberDao, "Cannot return null from a non-@Nullable @Provides method");
        return serialNumberDao;
    }
}

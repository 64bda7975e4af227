/*
 * Supplies the EventDao by resolving the database provider and returning that database's
 * eventsDao() through GodzillaModule.provideEventsDao, passing the result to
 * CommonHelpers.checkNotNull first.
 */
package app.di3;

import app.analytics.store.EventDao;

import com.ixtatix.godzilla.common.db.GodzillaDatabase;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsDaoFactory implements Factory<EventDao> {
    public final Provider<GodzillaDatabase> databaseProvider;

    public EventsDaoFactory(Provider<GodzillaDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public EventDao get() {
        EventDao eventsDao = GodzillaModule.provideEventsDao(this.databaseProvider.get());
        CommonHelpers.checkNotNull(eventsDao, "Cannot return null from a non-@Nullable @Provides method");
        return eventsDao;
    }
}

/*
 * Supplies an AnalyticsEventRepository by resolving four providers on every get() call: the events
 * DAO, the serial-number DAO, the priority mapper and the expired-events holder. It passes them to
 * GodzillaModule.provideGodzillaRepository in that order.
 */
package app.di3;

import app.analytics.store.AnalyticsEventRepository;
import app.analytics.store.EventDao;
import app.analytics.store.GodzillaConfigHolder;
import app.analytics.store.RemoteControlCapabilityHolder;
import app.analytics.store.SerialNumberDao;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GodzillaRepositoryFactory implements Factory<AnalyticsEventRepository> {
    public final Provider<EventDao> eventsDaoProvider;
    /**
     * Typed as the app.analytics.store GodzillaConfigHolder, which provideGodzillaRepository takes
     * as its last argument.
     */
    public final Provider<GodzillaConfigHolder> expiredEventsProvider;
    public final Provider<RemoteControlCapabilityHolder> priorityMapperProvider;
    public final Provider<SerialNumberDao> serialNumberDaoProvider;

    /**
     * The constructor parameters come in a different order from the field declarations, with the
     * expired-events provider last, so positional callers must follow this parameter list.
     */
    public GodzillaRepositoryFactory(Provider<EventDao> eventsDaoProvider, Provider<SerialNumberDao> serialNumberDaoProvider, Provider<RemoteControlCapabilityHolder> priorityMapperProvider, Provider<GodzillaConfigHolder> expiredEventsProvider) {
        this.eventsDaoProvider = eventsDaoProvider;
        this.serialNumberDaoProvider = serialNumberDaoProvider;
        this.priorityMapperProvider = priorityMapperProvider;
        this.expiredEventsProvider = expiredEventsProvider;
    }

    @Override
    public AnalyticsEventRepository get() {
        AnalyticsEventRepository repository = GodzillaModule.provideGodzillaRepository(this.eventsDaoProvider.get(), this.serialNumberDaoProvider.get(), this.priorityMapperProvider.get(), this.expiredEventsProvider.get());
        CommonHelpers.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}

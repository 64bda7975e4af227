/*
 * Exposes the AnalyticsEventRepository from its provider as an EventsQuery. get() calls
 * provideReadGodzillaRepository, whose only effect is a null check, then returns the repository it
 * already holds, which is the same object that method returns.
 */
package app.di3;

import app.analytics.store.AnalyticsEventRepository;
import app.analytics.store.EventsQuery;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadRepositoryFactory implements Factory<EventsQuery> {
    public final Provider<AnalyticsEventRepository> repositoryProvider;

    public ReadRepositoryFactory(Provider<AnalyticsEventRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EventsQuery get() {
        AnalyticsEventRepository repository = this.repositoryProvider.get();
        GodzillaModule.provideReadGodzillaRepository(repository);
        CommonHelpers.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}

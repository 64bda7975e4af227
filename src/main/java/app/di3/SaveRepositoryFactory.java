/*
 * Exposes the AnalyticsEventRepository from its provider as an EventStore. get() calls
 * provideSaveGodzillaRepository, whose only effect is a null check, then returns the repository it
 * already holds, which is the same object that method returns.
 */
package app.di3;

import app.analytics.store.AnalyticsEventRepository;
import app.analytics.store.EventStore;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveRepositoryFactory implements Factory<EventStore> {
    public final Provider<AnalyticsEventRepository> repositoryProvider;

    public SaveRepositoryFactory(Provider<AnalyticsEventRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EventStore get() {
        AnalyticsEventRepository repository = this.repositoryProvider.get();
        GodzillaModule.provideSaveGodzillaRepository(repository);
        CommonHelpers.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}

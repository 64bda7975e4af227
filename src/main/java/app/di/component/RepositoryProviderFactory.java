/*
 * Builds RefittingStartupModels from a LorranorPairingRepository and a LorranorPairingDependencies
 * via ConsentProvides.provideLorranorCacheClearModel. It returns the result after the null check
 * with the standard @Provides message.
 */
package app.di.component;

import app.lorranor.overview.LorranorPairingDependencies;
import app.hearing.connection.LorranorPairingRepository;
import app.startup.RefittingStartupModels;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for LorranorCacheClearModel. Each get() reads the pairing repository and pairing
 * dependencies, then calls the module again.
 */
public final class RepositoryProviderFactory implements Factory {
    public final Provider<LorranorPairingRepository> repositoryProvider;
    public final Provider<LorranorPairingDependencies> storeProvider;

    public RepositoryProviderFactory(Provider<LorranorPairingRepository> repositoryProvider, Provider<LorranorPairingDependencies> storeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The LorranorPairingDependencies input is the type ConnectionProviderFactory produces, so
        // that factory can supply storeProvider. Both inputs are fetched anew on each call.
        RefittingStartupModels lorranorCacheClearModel = ConsentProvides.provideLorranorCacheClearModel(this.repositoryProvider.get(), this.storeProvider.get());
        CommonHelpers.checkNotNullMessage(lorranorCacheClearModel, "Cannot return null from a non-@Nullable @Provides method");
        return lorranorCacheClearModel;
    }
}

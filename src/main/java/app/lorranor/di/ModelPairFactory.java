/*
 * A Dagger factory that produces a FavouritesInitializationChecker from the BLE service repository
 * and the favourites state provider, through
 * LorranorModule.createLorranorFavouritesSynchronizationModel. BindingFactory,
 * StreamingStateFactory and VolumeStateFactory each take this checker type as their last provider.
 */
package app.lorranor.di;

import app.lorranor.favourites.FavouritesInitializationChecker;
import app.lorranor.favourites.LorranorFavouritesStateProvider;
import app.util.helpers.CommonHelpers;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelPairFactory implements Factory<FavouritesInitializationChecker> {
    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
    /**
     * Supplies the LorranorFavouritesStateProvider, which is the second argument of the module
     * method.
     */
    public final Provider<LorranorFavouritesStateProvider> suspensionModelProvider;

    public ModelPairFactory(Provider<BleServiceRepository> bleServiceRepositoryProvider, Provider<LorranorFavouritesStateProvider> suspensionModelProvider) {
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.suspensionModelProvider = suspensionModelProvider;
    }

    @Override
    public FavouritesInitializationChecker get() {
        // Both providers are resolved on every get(), and nothing is cached here.
        FavouritesInitializationChecker createLorranorFavouritesSynchronizationModel = LorranorModule.createLorranorFavouritesSynchronizationModel(this.bleServiceRepositoryProvider.get(), this.suspensionModelProvider.get());
        CommonHelpers.checkNotNull(createLorranorFavouritesSynchronizationModel, "Cannot return null from a non-@Nullable @Provides method");
        return createLorranorFavouritesSynchronizationModel;
    }
}

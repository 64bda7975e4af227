/*
 * A Dagger factory that produces a LorranorVolumeSynchronizer. It resolves six providers and
 * forwards them to LorranorModule.createLorranorVolumeChangeModel. The constructor only stores the
 * providers, so no dependency is built until get() runs. Each get() resolves all six again and
 * calls the module method again.
 */
package app.lorranor.di;

import app.norvero.data.NorveRoDataRepository;
import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;
import app.lorranor.favourites.FavouritesInitializationChecker;
import app.lorranor.favourites.LorranorVolumeSynchronizer;
import app.util.helpers.CommonHelpers;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the LorranorVolumeSynchronizer that ProgramStateFactory places in the
 * LorranorModelBundle. suspensionModelProvider holds the SchedulersProvider and
 * volumeModelProvider holds the FavouritesInitializationChecker.
 */
public final class BindingFactory implements Factory<LorranorVolumeSynchronizer> {
    /**
     * Supplies the NorveRoDataRepository, which is the second argument of the module method.
     */
    public final Provider<NorveRoDataRepository> audioEngineProvider;
    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
    /**
     * Supplies the LorranorController, which is the third argument of the module method.
     */
    public final Provider<LorranorController> connectionModelProvider;
    public final Provider<LorranorDeviceStore> stateModelProvider;
    public final Provider<SchedulersProvider> suspensionModelProvider;
    public final Provider<FavouritesInitializationChecker> volumeModelProvider;

    /**
     * The parameter order matches the module method's argument order, with the BLE service
     * repository first and the favourites checker last.
     */
    public BindingFactory(Provider<BleServiceRepository> bleServiceRepositoryProvider, Provider<NorveRoDataRepository> audioEngineProvider, Provider<LorranorController> connectionModelProvider, Provider<LorranorDeviceStore> stateModelProvider, Provider<SchedulersProvider> suspensionModelProvider, Provider<FavouritesInitializationChecker> volumeModelProvider) {
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.audioEngineProvider = audioEngineProvider;
        this.connectionModelProvider = connectionModelProvider;
        this.stateModelProvider = stateModelProvider;
        this.suspensionModelProvider = suspensionModelProvider;
        this.volumeModelProvider = volumeModelProvider;
    }

    @Override
    public LorranorVolumeSynchronizer get() {
        // Each get() resolves the six providers once each, in this left-to-right order. The last
        // of them is a FavouritesInitializationChecker, the same type that StreamingStateFactory
        // and VolumeStateFactory also pass last.
        LorranorVolumeSynchronizer createLorranorVolumeChangeModel = LorranorModule.createLorranorVolumeChangeModel(this.bleServiceRepositoryProvider.get(), this.audioEngineProvider.get(), this.connectionModelProvider.get(), this.stateModelProvider.get(), this.suspensionModelProvider.get(), this.volumeModelProvider.get());
        CommonHelpers.checkNotNull(createLorranorVolumeChangeModel, "Cannot return null from a non-@Nullable @Provides method");
        return createLorranorVolumeChangeModel;
    }
}

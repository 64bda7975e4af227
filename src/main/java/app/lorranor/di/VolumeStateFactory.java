/*
 * A Dagger factory that produces a LorranorDeviceUpdater through
 * LorranorModule.createModulationAndBandChangeModel. It uses six providers: BLE service, data
 * repository, controller, device store, schedulers and the favourites initialization checker.
 * ProgramStateFactory takes this type as its fourth provider. The constructor only stores the
 * providers, and every get() resolves all six and calls the module method again.
 */
package app.lorranor.di;

import app.norvero.data.NorveRoDataRepository;
import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;
import app.lorranor.favourites.FavouritesInitializationChecker;
import app.lorranor.favourites.LorranorDeviceUpdater;
import app.util.helpers.CommonHelpers;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies LorranorDeviceUpdater. schedulersProvider holds the FavouritesInitializationChecker and
 * suspensionModelProvider holds the SchedulersProvider. The type parameters decide which argument
 * each fills.
 */
public final class VolumeStateFactory implements Factory<LorranorDeviceUpdater> {
    public final Provider<NorveRoDataRepository> audioEngineProvider;
    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
    /**
     * Supplies the LorranorController, which is the third argument.
     */
    public final Provider<LorranorController> connectionModelProvider;
    public final Provider<FavouritesInitializationChecker> schedulersProvider;
    /**
     * Supplies the LorranorDeviceStore, which is the fourth argument.
     */
    public final Provider<LorranorDeviceStore> stateModelProvider;
    public final Provider<SchedulersProvider> suspensionModelProvider;

    /**
     * The constructor parameters follow the module call's order, so the checker provider comes
     * last even though its field is declared fourth.
     */
    public VolumeStateFactory(Provider<BleServiceRepository> bleServiceRepositoryProvider, Provider<NorveRoDataRepository> audioEngineProvider, Provider<LorranorController> connectionModelProvider, Provider<LorranorDeviceStore> stateModelProvider, Provider<SchedulersProvider> suspensionModelProvider, Provider<FavouritesInitializationChecker> schedulersProvider) {
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.audioEngineProvider = audioEngineProvider;
        this.connectionModelProvider = connectionModelProvider;
        this.stateModelProvider = stateModelProvider;
        this.suspensionModelProvider = suspensionModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public LorranorDeviceUpdater get() {
        // This argument list has the same types in the same order as BindingFactory's call. The
        // two factories differ only in which module method they invoke.
        LorranorDeviceUpdater createModulationAndBandChangeModel = LorranorModule.createModulationAndBandChangeModel(this.bleServiceRepositoryProvider.get(), this.audioEngineProvider.get(), this.connectionModelProvider.get(), this.stateModelProvider.get(), this.suspensionModelProvider.get(), this.schedulersProvider.get());
        CommonHelpers.checkNotNull(createModulationAndBandChangeModel, "Cannot return null from a non-@Nullable @Provides method");
        return createModulationAndBandChangeModel;
    }
}

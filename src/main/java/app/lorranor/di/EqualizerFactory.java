/*
 * A Dagger factory that produces a LorranorFavouritesRestorer. Its get() resolves six providers
 * and hands them to LorranorModule.createRestoreDefaultsModel. The result has the type that
 * ProgramStateFactory's timerModelProvider supplies to the LorranorModelBundle. The constructor
 * only stores the providers, and all the work happens on each get() call, with no caching here.
 */
package app.lorranor.di;

import app.equalizer.presentation.StreamingEqualizerInteractor;
import app.norvero.data.NorveRoDataRepository;
import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;
import app.lorranor.favourites.LorranorFavouritesRestorer;
import app.util.helpers.CommonHelpers;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies LorranorFavouritesRestorer through createRestoreDefaultsModel. Besides device access,
 * controller, store and schedulers, it needs only the streaming equalizer state, with no
 * favourites state changer or provider.
 */
public final class EqualizerFactory implements Factory<LorranorFavouritesRestorer> {
    public final Provider<NorveRoDataRepository> audioEngineProvider;
    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
    public final Provider<LorranorController> connectionModelProvider;
    /**
     * Supplies the StreamingEqualizerInteractor, which is the sixth and last argument. In that
     * position BindingFactory passes a FavouritesInitializationChecker, while this factory passes
     * the equalizer interactor.
     */
    public final Provider<StreamingEqualizerInteractor> streamingModelProvider;
    public final Provider<SchedulersProvider> schedulersProvider;
    public final Provider<LorranorDeviceStore> stateModelProvider;

    /**
     * The parameter order is the module call's order: BLE service repository, data repository,
     * controller, device store, schedulers, equalizer interactor.
     */
    public EqualizerFactory(Provider<BleServiceRepository> bleServiceRepositoryProvider, Provider<NorveRoDataRepository> audioEngineProvider, Provider<LorranorController> connectionModelProvider, Provider<LorranorDeviceStore> stateModelProvider, Provider<SchedulersProvider> schedulersProvider, Provider<StreamingEqualizerInteractor> streamingModelProvider) {
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.audioEngineProvider = audioEngineProvider;
        this.connectionModelProvider = connectionModelProvider;
        this.stateModelProvider = stateModelProvider;
        this.schedulersProvider = schedulersProvider;
        this.streamingModelProvider = streamingModelProvider;
    }

    @Override
    public LorranorFavouritesRestorer get() {
        // Each provider is resolved once per get(), left to right. If any provider throws, the
        // build stops before the module method runs.
        LorranorFavouritesRestorer createRestoreDefaultsModel = LorranorModule.createRestoreDefaultsModel(this.bleServiceRepositoryProvider.get(), this.audioEngineProvider.get(), this.connectionModelProvider.get(), this.stateModelProvider.get(), this.schedulersProvider.get(), this.streamingModelProvider.get());
        CommonHelpers.checkNotNull(createRestoreDefaultsModel, "Cannot return null from a non-@Nullable @Provides method");
        return createRestoreDefaultsModel;
    }
}

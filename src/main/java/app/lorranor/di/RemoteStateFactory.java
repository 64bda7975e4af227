/*
 * A Dagger factory for the LorranorDeviceInitializer, which needs more providers than any other
 * factory in this package. get() resolves eight providers and passes them, in this order, to
 * LorranorModule.createDeviceModel: BLE service, data repository, controller, device store,
 * schedulers, favourites state changer, favourites state provider and streaming equalizer. The
 * constructor only stores the providers, so nothing is built before get() runs.
 */
package app.lorranor.di;

import app.equalizer.presentation.StreamingEqualizerInteractor;
import app.norvero.data.NorveRoDataRepository;
import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;
import app.lorranor.favourites.LorranorDeviceInitializer;
import app.lorranor.favourites.LorranorFavouritesStateChanger;
import app.lorranor.favourites.LorranorFavouritesStateProvider;
import app.util.helpers.CommonHelpers;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the LorranorDeviceInitializer from eight providers. Field names do not follow their
 * types. What decides each argument is the Provider's type parameter and its position in the
 * createDeviceModel call.
 */
public final class RemoteStateFactory implements Factory<LorranorDeviceInitializer> {
    public final Provider<NorveRoDataRepository> audioEngineProvider;
    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
    public final Provider<LorranorController> connectionModelProvider;
    public final Provider<StreamingEqualizerInteractor> streamingModelProvider;
    public final Provider<SchedulersProvider> schedulersProvider;
    /**
     * Supplies the LorranorFavouritesStateChanger, which is the sixth argument.
     * ProgramStateFactory also takes this type as its first provider.
     */
    public final Provider<LorranorFavouritesStateChanger> stateModelProvider;
    /**
     * Supplies the LorranorFavouritesStateProvider, which is the seventh argument.
     * ModelPairFactory takes the same type to build its checker.
     */
    public final Provider<LorranorFavouritesStateProvider> suspensionModelProvider;
    /**
     * Supplies the LorranorDeviceStore, which is the fourth argument.
     */
    public final Provider<LorranorDeviceStore> volumeModelProvider;

    /**
     * The parameter order equals the module call's argument order, so any added dependency must
     * keep the constructor, the field assignments and the call in step.
     */
    public RemoteStateFactory(Provider<BleServiceRepository> bleServiceRepositoryProvider, Provider<NorveRoDataRepository> audioEngineProvider, Provider<LorranorController> connectionModelProvider, Provider<LorranorDeviceStore> volumeModelProvider, Provider<SchedulersProvider> schedulersProvider, Provider<LorranorFavouritesStateChanger> stateModelProvider, Provider<LorranorFavouritesStateProvider> suspensionModelProvider, Provider<StreamingEqualizerInteractor> streamingModelProvider) {
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.audioEngineProvider = audioEngineProvider;
        this.connectionModelProvider = connectionModelProvider;
        this.volumeModelProvider = volumeModelProvider;
        this.schedulersProvider = schedulersProvider;
        this.stateModelProvider = stateModelProvider;
        this.suspensionModelProvider = suspensionModelProvider;
        this.streamingModelProvider = streamingModelProvider;
    }

    @Override
    public LorranorDeviceInitializer get() {
        // Resolution runs left to right. A provider that throws halts the build before
        // createDeviceModel is entered, and the later providers stay unresolved.
        LorranorDeviceInitializer createDeviceModel = LorranorModule.createDeviceModel(this.bleServiceRepositoryProvider.get(), this.audioEngineProvider.get(), this.connectionModelProvider.get(), this.volumeModelProvider.get(), this.schedulersProvider.get(), this.stateModelProvider.get(), this.suspensionModelProvider.get(), this.streamingModelProvider.get());
        CommonHelpers.checkNotNull(createDeviceModel, "Cannot return null from a non-@Nullable @Provides method");
        return createDeviceModel;
    }
}

/*
 * A Dagger factory that produces a NorveRoSync through LorranorModule.createUserSettingDiffer. It
 * uses the BLE service repository, the data repository, the device store, the schedulers and the
 * favourites initialization checker. ProgramStateFactory takes this type as its fifth provider.
 * The constructor only stores the providers, and all five are resolved on each get().
 */
package app.lorranor.di;

import app.norvero.data.NorveRoDataRepository;
import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorDeviceStore;
import app.lorranor.favourites.FavouritesInitializationChecker;
import app.lorranor.favourites.NorveRoSync;
import app.util.helpers.CommonHelpers;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies NorveRoSync. volumeModelProvider holds the FavouritesInitializationChecker, which
 * is passed fifth to createNorveRoSync.
 */
public final class StreamingStateFactory implements Factory<NorveRoSync> {
    public final Provider<NorveRoDataRepository> audioEngineProvider;
    /**
     * Supplies the BleServiceRepository, which is the first argument of the module method.
     */
    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
    public final Provider<SchedulersProvider> schedulersProvider;
    /**
     * Supplies the LorranorDeviceStore, which is passed third.
     */
    public final Provider<LorranorDeviceStore> stateModelProvider;
    public final Provider<FavouritesInitializationChecker> volumeModelProvider;

    /**
     * The parameter order matches the module call, so the checker provider comes last in both.
     */
    public StreamingStateFactory(Provider<BleServiceRepository> bleServiceRepositoryProvider, Provider<NorveRoDataRepository> audioEngineProvider, Provider<LorranorDeviceStore> stateModelProvider, Provider<SchedulersProvider> schedulersProvider, Provider<FavouritesInitializationChecker> volumeModelProvider) {
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.audioEngineProvider = audioEngineProvider;
        this.stateModelProvider = stateModelProvider;
        this.schedulersProvider = schedulersProvider;
        this.volumeModelProvider = volumeModelProvider;
    }

    @Override
    public NorveRoSync get() {
        // Unlike the sibling factories, no LorranorController is needed here. The store goes
        // third, ahead of schedulers.
        NorveRoSync createNorveRoSync = LorranorModule.createUserSettingDiffer(this.bleServiceRepositoryProvider.get(), this.audioEngineProvider.get(), this.stateModelProvider.get(), this.schedulersProvider.get(), this.volumeModelProvider.get());
        // The module's result is checked before it is returned, and nothing is kept for the next
        // get().
        CommonHelpers.checkNotNull(createNorveRoSync, "Cannot return null from a non-@Nullable @Provides method");
        return createNorveRoSync;
    }
}

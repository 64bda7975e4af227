/*
 * A Dagger factory that assembles the LorranorModelBundle, the type that
 * provideLorranorFavouritesPresenter takes. Its six providers carry the types that
 * RemoteStateFactory, BindingFactory, VolumeStateFactory, StreamingStateFactory and
 * EqualizerFactory produce, plus a favourites state changer. get() resolves all six and passes
 * them to LorranorModule.createRemoteControlModel.
 */
package app.lorranor.di;

import app.lorranor.favourites.NorveRoSync;
import app.lorranor.favourites.LorranorDeviceInitializer;
import app.lorranor.favourites.LorranorDeviceUpdater;
import app.lorranor.favourites.LorranorFavouritesRestorer;
import app.lorranor.favourites.LorranorFavouritesStateChanger;
import app.lorranor.favourites.LorranorModelBundle;
import app.lorranor.favourites.LorranorVolumeSynchronizer;
import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles the LorranorModelBundle from six collaborators. The provider named stateModelProvider
 * supplies the LorranorVolumeSynchronizer.
 */
public final class ProgramStateFactory implements Factory<LorranorModelBundle> {
    /**
     * Supplies the LorranorFavouritesStateChanger, which is the first argument of the module
     * method.
     */
    public final Provider<LorranorFavouritesStateChanger> connectionModelProvider;
    public final Provider<LorranorDeviceInitializer> deviceModelProvider;
    public final Provider<LorranorDeviceUpdater> settingsModelProvider;
    public final Provider<NorveRoSync> sessionModelProvider;
    public final Provider<LorranorVolumeSynchronizer> stateModelProvider;
    /**
     * Supplies the LorranorFavouritesRestorer, which is the sixth and last argument.
     */
    public final Provider<LorranorFavouritesRestorer> timerModelProvider;

    /**
     * The volume synchronizer is the third constructor parameter, matching its third position in
     * the module call, even though its field is declared fifth.
     */
    public ProgramStateFactory(Provider<LorranorFavouritesStateChanger> connectionModelProvider, Provider<LorranorDeviceInitializer> deviceModelProvider, Provider<LorranorVolumeSynchronizer> stateModelProvider, Provider<LorranorDeviceUpdater> settingsModelProvider, Provider<NorveRoSync> sessionModelProvider, Provider<LorranorFavouritesRestorer> timerModelProvider) {
        this.connectionModelProvider = connectionModelProvider;
        this.deviceModelProvider = deviceModelProvider;
        this.stateModelProvider = stateModelProvider;
        this.settingsModelProvider = settingsModelProvider;
        this.sessionModelProvider = sessionModelProvider;
        this.timerModelProvider = timerModelProvider;
    }

    @Override
    public LorranorModelBundle get() {
        // Every get() resolves all six providers before the bundle is built, so each request for a
        // bundle also requests each of its six parts.
        LorranorModelBundle createRemoteControlModel = LorranorModule.createRemoteControlModel(this.connectionModelProvider.get(), this.deviceModelProvider.get(), this.stateModelProvider.get(), this.settingsModelProvider.get(), this.sessionModelProvider.get(), this.timerModelProvider.get());
        CommonHelpers.checkNotNull(createRemoteControlModel, "Cannot return null from a non-@Nullable @Provides method");
        return createRemoteControlModel;
    }
}

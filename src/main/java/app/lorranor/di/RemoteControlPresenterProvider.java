/*
 * Gathers a RemoteControlFragment and five presenters: volume control, volume suspension,
 * favourites, advanced-options button and streaming info. It passes them in field order to
 * LorranorPresenterModule.provideLorranorVolumeView and returns the ViewHost that call gives. Each
 * get reads every field again.
 */
package app.lorranor.di;

import app.volume.VolumeControlPresenter;
import c.a.a.b.a.volumesuspension.VolumeSuspensionPresenter;
import app.lorranor.advanced.AdvancedOptionsButtonPresenter;
import app.lorranor.advanced.StreamingInfoPresenter;
import app.view.contract.ViewHost;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorFavouritesPresenter;

public final class RemoteControlPresenterProvider implements d0.b.b {
    public final f0.a.a<RemoteControlFragment> remoteControlFragmentProvider;
    /**
     * Named for favourites state but typed VolumeControlPresenter, the type
     * ProgramVolumeModelProvider yields.
     */
    public final f0.a.a<VolumeControlPresenter> favouritesStateProvider;
    /**
     * Named as a settings model but holds a VolumeSuspensionPresenter.
     */
    public final f0.a.a<VolumeSuspensionPresenter> settingsModelProvider;
    public final f0.a.a<LorranorFavouritesPresenter> favouritesPresenterProvider;
    /**
     * Named as a volume model but holds an AdvancedOptionsButtonPresenter.
     */
    public final f0.a.a<AdvancedOptionsButtonPresenter> volumeModelProvider;
    /**
     * Named as a modulation model but holds a StreamingInfoPresenter, the type
     * StreamingStateProvider yields.
     */
    public final f0.a.a<StreamingInfoPresenter> modulationModelProvider;

    public RemoteControlPresenterProvider(
        f0.a.a<RemoteControlFragment> remoteControlFragmentProvider,
        f0.a.a<VolumeControlPresenter> favouritesStateProvider,
        f0.a.a<VolumeSuspensionPresenter> settingsModelProvider,
        f0.a.a<LorranorFavouritesPresenter> favouritesPresenterProvider,
        f0.a.a<AdvancedOptionsButtonPresenter> volumeModelProvider,
        f0.a.a<StreamingInfoPresenter> modulationModelProvider) {

        this.remoteControlFragmentProvider = remoteControlFragmentProvider;
        this.favouritesStateProvider = favouritesStateProvider;
        this.settingsModelProvider = settingsModelProvider;
        this.favouritesPresenterProvider = favouritesPresenterProvider;
        this.volumeModelProvider = volumeModelProvider;
        this.modulationModelProvider = modulationModelProvider;
    }

    @Override
    public Object get() {
        // Despite the method name, the result is typed ViewHost, and the fragment goes first,
        // ahead of the five presenters.
        ViewHost viewHost = LorranorPresenterModule.provideLorranorVolumeView(
            remoteControlFragmentProvider.get(), favouritesStateProvider.get(),
            settingsModelProvider.get(), favouritesPresenterProvider.get(),
            volumeModelProvider.get(), modulationModelProvider.get());
        c.h.a.b.e.m.m.a.a(viewHost, "Cannot return null from a non-@Nullable @Provides method");
        return viewHost;
    }
}

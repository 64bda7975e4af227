/*
 * Builds a VolumeControlPresenter from a ConnectionStateObserver, a ProgramVolumePresenter, a
 * LorranorSuspensionModeSource and a SchedulersProvider. Each is fetched through its field's get
 * on every call and passed in field order to
 * LorranorPresenterModule.provideLorranorVolumePresenter. Despite the class name, the result is a
 * presenter.
 */
package app.lorranor.di;

import app.hearingaid.control.ConnectionStateObserver;
import app.lorranor.overview.LorranorSuspensionModeSource;
import app.volume.VolumeControlPresenter;
import app.scheduling.SchedulersProvider;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;

public final class ProgramVolumeModelProvider implements d0.b.b {
    /**
     * Whatever the names suggest, this field holds a ConnectionStateObserver and
     * volumeStateProvider holds a LorranorSuspensionModeSource.
     */
    public final f0.a.a<ConnectionStateObserver> programVolumeFragmentProvider;
    /**
     * ProgramVolumePresenterProvider yields this type; it fills the second argument.
     */
    public final f0.a.a<ProgramVolumePresenter> programVolumePresenterProvider;
    public final f0.a.a<LorranorSuspensionModeSource> volumeStateProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public ProgramVolumeModelProvider(
        f0.a.a<ConnectionStateObserver> programVolumeFragmentProvider,
        f0.a.a<ProgramVolumePresenter> programVolumePresenterProvider,
        f0.a.a<LorranorSuspensionModeSource> volumeStateProvider,
        f0.a.a<SchedulersProvider> schedulersProvider) {
        this.programVolumeFragmentProvider = programVolumeFragmentProvider;
        this.programVolumePresenterProvider = programVolumePresenterProvider;
        this.volumeStateProvider = volumeStateProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Fields are read left to right, so the observer is fetched first and the schedulers last;
        // the order must track provideLorranorVolumePresenter's parameters.
        VolumeControlPresenter presenter = LorranorPresenterModule.provideLorranorVolumePresenter(
            programVolumeFragmentProvider.get(), programVolumePresenterProvider.get(),
            volumeStateProvider.get(), schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

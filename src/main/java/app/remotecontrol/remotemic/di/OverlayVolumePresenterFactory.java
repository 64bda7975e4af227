/*
 * On each get(), fetches a ConnectionStateObserver, a ProgramVolumePresenter, a
 * SuspensionModeProvider and a SchedulersProvider from the stored objects and builds a
 * VolumeControlPresenter through RemoteMicModule.createOverlayVolumePresenter. The
 * ProgramVolumePresenter it consumes is the type ProgramVolumePresenterFactory builds, and its
 * result is the type RemoteMicPresenterFactory fetches as its overlay volume presenter.
 */
package app.remotecontrol.remotemic.di;

import app.hearingaid.control.ConnectionStateObserver;
import app.scheduling.SchedulersProvider;
import app.volume.VolumeControlPresenter;
import app.volume.control.SuspensionModeProvider;

import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;

import d0.b.b;
import f0.a.a;

public final class OverlayVolumePresenterFactory implements b {
    public final a<ConnectionStateObserver> hearingAidConnectionModelProvider;
    public final a<SchedulersProvider> schedulersProviderProvider;
    public final a<SuspensionModeProvider> streamingSuspensionModelProvider;
    public final a<ProgramVolumePresenter> volumePresenterProvider;

    public OverlayVolumePresenterFactory(a<ConnectionStateObserver> hearingAidConnectionModelProvider, a<ProgramVolumePresenter> volumePresenterProvider, a<SuspensionModeProvider> streamingSuspensionModelProvider, a<SchedulersProvider> schedulersProviderProvider) {
        this.hearingAidConnectionModelProvider = hearingAidConnectionModelProvider;
        this.volumePresenterProvider = volumePresenterProvider;
        this.streamingSuspensionModelProvider = streamingSuspensionModelProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override // f0.a.a
    public Object get() {
        // Each call yields a new VolumeControlPresenter; the four values are fetched in the
        // module's parameter order, which here matches the constructor order.
        VolumeControlPresenter presenter = RemoteMicModule.createOverlayVolumePresenter(this.hearingAidConnectionModelProvider.get(), this.volumePresenterProvider.get(), this.streamingSuspensionModelProvider.get(), this.schedulersProviderProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

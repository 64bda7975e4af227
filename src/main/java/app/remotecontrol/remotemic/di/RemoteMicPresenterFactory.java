/*
 * On each get(), fetches a RemoteControlFragment and the volume, suspension, equalizer button and
 * streaming presenters, and passes them to RemoteMicModule.createRemoteMicView. That method builds
 * a new RemoteMicPresenter and returns it as a ViewHost. Building it also constructs the volume
 * view and hands each fetched presenter to a part of that view, so every get() yields a fresh view
 * with fresh bindings.
 */
package app.remotecontrol.remotemic.di;

import app.view.contract.ViewHost;
import app.volume.VolumeControlPresenter;
import c.a.a.b.a.volumesuspension.VolumeSuspensionPresenter;
import c.a.streaming.equalizer.AshaStreamingPresenter;
import c.a.streaming.equalizer.ui.EqualizerButtonPresenter;

import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;

import d0.b.b;
import f0.a.a;

public final class RemoteMicPresenterFactory implements b {
    public final a<RemoteControlFragment> fragmentProvider;
    public final a<EqualizerButtonPresenter> equalizerButtonPresenterProvider;
    public final a<VolumeControlPresenter> overlayVolumePresenterProvider;
    public final a<AshaStreamingPresenter> streamingInfoPresenterProvider;
    public final a<VolumeSuspensionPresenter> waitingIndicatorPresenterProvider;

    public RemoteMicPresenterFactory(a<RemoteControlFragment> fragmentProvider, a<VolumeControlPresenter> overlayVolumePresenterProvider, a<VolumeSuspensionPresenter> waitingIndicatorPresenterProvider, a<EqualizerButtonPresenter> equalizerButtonPresenterProvider, a<AshaStreamingPresenter> streamingInfoPresenterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.overlayVolumePresenterProvider = overlayVolumePresenterProvider;
        this.waitingIndicatorPresenterProvider = waitingIndicatorPresenterProvider;
        this.equalizerButtonPresenterProvider = equalizerButtonPresenterProvider;
        this.streamingInfoPresenterProvider = streamingInfoPresenterProvider;
    }

    @Override // f0.a.a
    public Object get() {
        // The fragment is used only for its context and is not stored; the four presenters are
        // fetched from the stored objects in the module's parameter order.
        ViewHost viewHost = RemoteMicModule.createRemoteMicView(this.fragmentProvider.get(), this.overlayVolumePresenterProvider.get(), this.waitingIndicatorPresenterProvider.get(), this.equalizerButtonPresenterProvider.get(), this.streamingInfoPresenterProvider.get());
        c.h.a.b.e.m.m.a.a(viewHost, "Cannot return null from a non-@Nullable @Provides method");
        return viewHost;
    }
}

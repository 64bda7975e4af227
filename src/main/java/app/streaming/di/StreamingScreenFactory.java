/*
 * A Dagger factory that assembles the whole streaming screen. get() pulls the host fragment and
 * five presenters from their providers and calls StreamingModule.createStreamingScreen. That call
 * takes the context from the fragment and constructs a new StreamingDeviceScreen, which binds
 * every presenter in its constructor. Each get() therefore produces a new screen with fresh
 * bindings. The order of steps matters: the fragment must already be attached when get() runs, or
 * requireContext() throws.
 */
package app.streaming.di;

import app.programchange.StreamingDeviceScreen;
import c.a.streaming.equalizer.AshaStreamingPresenter;
import c.a.streaming.equalizer.ui.EqualizerButtonPresenter;
import app.volume.VolumeControlPresenter;
import c.a.a.b.a.volumesuspension.VolumeSuspensionPresenter;

import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.sysazo.presentation.name.ActiveStreamingDeviceNamePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingScreenFactory implements Factory {
    public final Provider<RemoteControlFragment> fragmentProvider;
    public final Provider<VolumeControlPresenter> streamingVolumePresenterProvider;
    /**
     * A VolumeSuspensionPresenter, which the screen accepts as its BasePresenter<View> for the
     * waiting indicator.
     */
    public final Provider<VolumeSuspensionPresenter> waitingIndicatorPresenterProvider;
    public final Provider<ActiveStreamingDeviceNamePresenter> streamingNamePresenterProvider;
    public final Provider<EqualizerButtonPresenter> equalizerPresenterProvider;
    public final Provider<AshaStreamingPresenter> streamingInfoPresenterProvider;

    @Override
    public Object get() {
        // All six providers are read on each call, in the order of createStreamingScreen's
        // parameters, before the screen constructor binds anything.
        StreamingDeviceScreen screen = StreamingModule.createStreamingScreen(
                this.fragmentProvider.get(), this.streamingVolumePresenterProvider.get(),
                this.waitingIndicatorPresenterProvider.get(),
                this.streamingNamePresenterProvider.get(),
                this.equalizerPresenterProvider.get(),
                this.streamingInfoPresenterProvider.get());

        // The new screen and a message about the non-@Nullable @Provides rule are passed to a
        // helper before the screen is returned.
        c.h.a.b.e.m.m.a.a(screen,
                "Cannot return null from a non-@Nullable @Provides method");
        return screen;
    }

    public StreamingScreenFactory(Provider<RemoteControlFragment> fragmentProvider,
            Provider<VolumeControlPresenter> streamingVolumePresenterProvider,
            Provider<VolumeSuspensionPresenter> waitingIndicatorPresenterProvider,
            Provider<ActiveStreamingDeviceNamePresenter> streamingNamePresenterProvider,
            Provider<EqualizerButtonPresenter> equalizerPresenterProvider,
            Provider<AshaStreamingPresenter> streamingInfoPresenterProvider) {

        this.fragmentProvider = fragmentProvider;
        this.streamingVolumePresenterProvider = streamingVolumePresenterProvider;
        this.waitingIndicatorPresenterProvider = waitingIndicatorPresenterProvider;
        this.streamingNamePresenterProvider = streamingNamePresenterProvider;
        this.equalizerPresenterProvider = equalizerPresenterProvider;
        this.streamingInfoPresenterProvider = streamingInfoPresenterProvider;
    }
}

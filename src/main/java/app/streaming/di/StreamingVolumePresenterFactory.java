/*
 * A Dagger factory for the presenter that the streaming screen attaches to its volume control
 * view. get() reads the connection observer, the program volume presenter, the suspension-mode
 * provider and the schedulers from their providers. It then calls
 * StreamingModule.createStreamingVolumePresenter, which wraps them in a new
 * VolumeControlPresenter. Nothing is cached, so each get() returns a new presenter.
 */
package app.streaming.di;

import app.hearingaid.control.ConnectionStateObserver;
import app.scheduling.SchedulersProvider;
import app.volume.VolumeControlPresenter;
import app.volume.control.SuspensionModeProvider;

import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingVolumePresenterFactory implements Factory {
    public final Provider<ConnectionStateObserver> hearingAidConnectionModelProvider;
    /**
     * The program volume presenter this provider yields can come from
     * ProgramVolumePresenterFactory, whose output type matches.
     */
    public final Provider<ProgramVolumePresenter> programVolumePresenterProvider;
    public final Provider<SuspensionModeProvider> streamingSuspensionModelProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    @Override
    public Object get() {
        // Each of the four providers is asked once per call, in the module method's parameter
        // order.
        VolumeControlPresenter presenter = StreamingModule.createStreamingVolumePresenter(
                this.hearingAidConnectionModelProvider.get(),
                this.programVolumePresenterProvider.get(),
                this.streamingSuspensionModelProvider.get(),
                this.schedulersProvider.get());

        c.h.a.b.e.m.m.a.a(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    public StreamingVolumePresenterFactory(Provider<ConnectionStateObserver> hearingAidConnectionModelProvider,
            Provider<ProgramVolumePresenter> programVolumePresenterProvider,
            Provider<SuspensionModeProvider> streamingSuspensionModelProvider, Provider<SchedulersProvider> schedulersProvider) {

        this.hearingAidConnectionModelProvider = hearingAidConnectionModelProvider;
        this.programVolumePresenterProvider = programVolumePresenterProvider;
        this.streamingSuspensionModelProvider = streamingSuspensionModelProvider;
        this.schedulersProvider = schedulersProvider;
    }
}

/*
 * A Dagger factory for the volume presenter used on the streaming screen. get() reads the volume
 * control, connection observer, split/combined state model, desync dependencies and schedulers
 * from five providers and hands them to StreamingModule.createProgramVolumePresenter. That method
 * fixes the presenter's volume type to STREAMING. No instance is kept here, so each get() creates
 * a new presenter, which StreamingVolumePresenterFactory can in turn consume.
 */
package app.streaming.di;

import app.hearing.connection.DesyncDependencies;
import app.hearingaid.control.ConnectionStateObserver;
import app.scheduling.SchedulersProvider;
import app.volume.control.VolumeControl;

import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramVolumePresenterFactory implements Factory {
    public final Provider<VolumeControl> volumeModelProvider;
    public final Provider<ConnectionStateObserver> hearingAidConnectionModelProvider;
    public final Provider<SplitCombinedStateModel> splitCombinedStateModelProvider;
    /**
     * The desync dependency has the same type that DesynchronizationModelFactory produces, so that
     * factory can supply this provider.
     */
    public final Provider<DesyncDependencies> desynchronizationModelProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    @Override
    public Object get() {
        // All five providers are read on every call. Whether those dependencies are shared or
        // rebuilt is therefore decided by the providers, not by this factory.
        ProgramVolumePresenter presenter = StreamingModule.createProgramVolumePresenter(
                this.volumeModelProvider.get(), this.hearingAidConnectionModelProvider.get(),
                this.splitCombinedStateModelProvider.get(),
                this.desynchronizationModelProvider.get(),
                this.schedulersProvider.get());

        // The result and a message about the non-@Nullable @Provides rule are passed to a helper
        // before the presenter is returned.
        c.h.a.b.e.m.m.a.a(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    public ProgramVolumePresenterFactory(Provider<VolumeControl> volumeModelProvider,
            Provider<ConnectionStateObserver> hearingAidConnectionModelProvider,
            Provider<SplitCombinedStateModel> splitCombinedStateModelProvider,
            Provider<DesyncDependencies> desynchronizationModelProvider,
            Provider<SchedulersProvider> schedulersProvider) {

        this.volumeModelProvider = volumeModelProvider;
        this.hearingAidConnectionModelProvider = hearingAidConnectionModelProvider;
        this.splitCombinedStateModelProvider = splitCombinedStateModelProvider;
        this.desynchronizationModelProvider = desynchronizationModelProvider;
        this.schedulersProvider = schedulersProvider;
    }
}

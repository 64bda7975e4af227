/*
 * On each get(), fetches a VolumeControl, a ConnectionStateObserver, a SplitCombinedStateModel, a
 * DesyncDependencies and a SchedulersProvider, and builds a ProgramVolumePresenter through
 * RemoteMicModule.createProgramVolumePresenter. That method fixes the volume type to STREAMING.
 * Its DesyncDependencies input is the type DesynchronizationModelFactory builds, and its output is
 * the type OverlayVolumePresenterFactory consumes.
 */
package app.remotecontrol.remotemic.di;

import app.hearing.connection.DesyncDependencies;
import app.hearingaid.control.ConnectionStateObserver;
import app.scheduling.SchedulersProvider;
import app.volume.control.VolumeControl;

import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;

import d0.b.b;
import f0.a.a;

public final class ProgramVolumePresenterFactory implements b {
    public final a<ConnectionStateObserver> hearingAidConnectionModelProvider;
    public final a<DesyncDependencies> desynchronizationModelProvider;
    public final a<SchedulersProvider> schedulersProviderProvider;
    public final a<SplitCombinedStateModel> splitCombinedStateModelProvider;
    public final a<VolumeControl> volumeModelProvider;

    public ProgramVolumePresenterFactory(a<VolumeControl> volumeModelProvider, a<ConnectionStateObserver> hearingAidConnectionModelProvider, a<SplitCombinedStateModel> splitCombinedStateModelProvider, a<DesyncDependencies> desynchronizationModelProvider, a<SchedulersProvider> schedulersProviderProvider) {
        this.volumeModelProvider = volumeModelProvider;
        this.hearingAidConnectionModelProvider = hearingAidConnectionModelProvider;
        this.splitCombinedStateModelProvider = splitCombinedStateModelProvider;
        this.desynchronizationModelProvider = desynchronizationModelProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override // f0.a.a
    public Object get() {
        // Every call builds a new presenter; the volume type cannot be chosen here because
        // createProgramVolumePresenter passes ProgramVolumeType.STREAMING itself, so another type
        // needs a different module method.
        ProgramVolumePresenter presenter = RemoteMicModule.createProgramVolumePresenter(this.volumeModelProvider.get(), this.hearingAidConnectionModelProvider.get(), this.splitCombinedStateModelProvider.get(), this.desynchronizationModelProvider.get(), this.schedulersProviderProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

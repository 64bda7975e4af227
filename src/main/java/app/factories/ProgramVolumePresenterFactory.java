/*
 * Supplies a new ProgramVolumePresenter on each get() call from five inputs read off its fields.
 * ProgramVolumeModule.createProgramVolumePresenter fixes the presenter's type to
 * ProgramVolumeType.MAIN, so this factory produces no other kind. The DesyncDependencies input is
 * the type DesynchronizationModelFactory yields. The presenter is the first input
 * RegularProgramViewHolderFactory reads.
 */
package app.factories;

import app.hearingaid.control.ConnectionStateObserver;
import app.hearingaid.control.VolumeControl;
import app.hearing.connection.DesyncDependencies;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;

public final class ProgramVolumePresenterFactory implements d0.b.b {
    public final f0.a.a<ConnectionStateObserver> connectionModelProvider;
    public final f0.a.a<DesyncDependencies> desynchronizationModelProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;
    public final f0.a.a<SplitCombinedStateModel> splitCombinedStateModelProvider;
    public final f0.a.a<VolumeControl> volumeModelProvider;

    /**
     * Parameter order is volume, connection, split/combined state, desync, schedulers, which
     * matches the module method. All five types differ, so get() cannot pass two of them in
     * swapped places without a compile error.
     */
    public ProgramVolumePresenterFactory(f0.a.a<VolumeControl> volumeModelProvider, f0.a.a<ConnectionStateObserver> connectionModelProvider, f0.a.a<SplitCombinedStateModel> splitCombinedStateModelProvider, f0.a.a<DesyncDependencies> desynchronizationModelProvider, f0.a.a<SchedulersProvider> schedulersProvider) {
        this.volumeModelProvider = volumeModelProvider;
        this.connectionModelProvider = connectionModelProvider;
        this.splitCombinedStateModelProvider = splitCombinedStateModelProvider;
        this.desynchronizationModelProvider = desynchronizationModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        ProgramVolumePresenter createProgramVolumePresenter = ProgramVolumeModule.createProgramVolumePresenter(this.volumeModelProvider.get(), this.connectionModelProvider.get(), this.splitCombinedStateModelProvider.get(), this.desynchronizationModelProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(createProgramVolumePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createProgramVolumePresenter;
    }
}

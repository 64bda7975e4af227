/*
 * Builds the ProgramVolumePresenter from five inputs read through the fields on every get call:
 * the volume repository, the observer, a SplitCombinedStateModel, the desync dependencies and the
 * schedulers. They go in field order to
 * LorranorPresenterModule.provideLorranorProgramVolumePresenter.
 */
package app.lorranor.di;

import app.hearingaid.control.ConnectionStateObserver;
import app.hearing.connection.DesyncDependencies;
import app.lorranor.overview.LorranorVolumeRepositoryImpl;
import app.scheduling.SchedulersProvider;
import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;

/**
 * Supplies the ProgramVolumePresenter. Despite the field names, programVolumeProvider holds a
 * ConnectionStateObserver and volumeStateProvider holds a DesyncDependencies, the type
 * LorranorOverviewStateProvider yields.
 */
public final class ProgramVolumePresenterProvider implements d0.b.b {
    /**
     * Named for overview state yet typed LorranorVolumeRepositoryImpl, as made by
     * LorranorModule.createLorranorOverviewStateModel; LorranorOverviewStateProvider also takes
     * this type to build the DesyncDependencies read through volumeStateProvider.
     */
    public final f0.a.a<LorranorVolumeRepositoryImpl> overviewStateModelProvider;
    public final f0.a.a<ConnectionStateObserver> programVolumeProvider;
    /**
     * Supplies the split/combined state model as the third argument, between the observer and the
     * desync dependencies.
     */
    public final f0.a.a<SplitCombinedStateModel> splitCombinedStateProvider;
    public final f0.a.a<DesyncDependencies> volumeStateProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public ProgramVolumePresenterProvider(
        f0.a.a<LorranorVolumeRepositoryImpl> overviewStateModelProvider,
        f0.a.a<ConnectionStateObserver> programVolumeProvider,
        f0.a.a<SplitCombinedStateModel> splitCombinedStateProvider,
        f0.a.a<DesyncDependencies> volumeStateProvider,
        f0.a.a<SchedulersProvider> schedulersProvider) {
        this.overviewStateModelProvider = overviewStateModelProvider;
        this.programVolumeProvider = programVolumeProvider;
        this.splitCombinedStateProvider = splitCombinedStateProvider;
        this.volumeStateProvider = volumeStateProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // The argument order must track the parameters of provideLorranorProgramVolumePresenter;
        // the fields are fetched left to right.
        ProgramVolumePresenter presenter = LorranorPresenterModule.provideLorranorProgramVolumePresenter(
            overviewStateModelProvider.get(), programVolumeProvider.get(),
            splitCombinedStateProvider.get(), volumeStateProvider.get(),
            schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

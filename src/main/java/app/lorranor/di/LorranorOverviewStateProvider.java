/*
 * Builds a DesyncDependencies from a LorranorVolumeRepositoryImpl, a BleServiceHolder and a
 * SchedulersProvider. Each input is read through its field's get per call and passed in field
 * order to LorranorPresenterModule.provideDesynchronizationModel.
 */
package app.lorranor.di;

import app.pairing2.BleServiceHolder;
import app.hearing.connection.DesyncDependencies;
import app.lorranor.overview.LorranorVolumeRepositoryImpl;
import app.scheduling.SchedulersProvider;

/**
 * Despite the class name, get yields a DesyncDependencies made by
 * LorranorPresenterModule.provideDesynchronizationModel.
 */
public final class LorranorOverviewStateProvider implements d0.b.b {
    /**
     * LorranorModule.createLorranorOverviewStateModel returns this type, built from a controller
     * and the schedulers.
     */
    public final f0.a.a<LorranorVolumeRepositoryImpl> overviewStateModelProvider;
    /**
     * Named for settings but typed BleServiceHolder; it fills the second argument.
     */
    public final f0.a.a<BleServiceHolder> settingsProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public LorranorOverviewStateProvider(
        f0.a.a<LorranorVolumeRepositoryImpl> overviewStateModelProvider,
        f0.a.a<BleServiceHolder> settingsProvider,
        f0.a.a<SchedulersProvider> schedulersProvider) {
        this.overviewStateModelProvider = overviewStateModelProvider;
        this.settingsProvider = settingsProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // ProgramVolumePresenterProvider reads this result type through its volumeStateProvider
        // field.
        DesyncDependencies desyncDependencies = LorranorPresenterModule.provideDesynchronizationModel(overviewStateModelProvider.get(), settingsProvider.get(), schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(desyncDependencies, "Cannot return null from a non-@Nullable @Provides method");
        return desyncDependencies;
    }
}

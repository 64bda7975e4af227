/*
 * Supplies a new DesyncDependencies on each get() call, built by
 * ProgramVolumeModule.createDesynchronizationModel from a VolumeControl, a BleServiceHolder and a
 * SchedulersProvider read from its fields. The BleServiceHolder is the same type that
 * DesynchronizationRepositoryFactory's get() produces.
 */
package app.factories;

import app.hearingaid.control.VolumeControl;
import app.hearing.connection.DesyncDependencies;
import app.pairing2.BleServiceHolder;
import app.scheduling.SchedulersProvider;

public final class DesynchronizationModelFactory implements d0.b.b {
    public final f0.a.a<BleServiceHolder> desynchronizationRepositoryProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;
    public final f0.a.a<VolumeControl> volumeModelProvider;

    public DesynchronizationModelFactory(f0.a.a<VolumeControl> volumeModelProvider, f0.a.a<BleServiceHolder> desynchronizationRepositoryProvider, f0.a.a<SchedulersProvider> schedulersProvider) {
        this.volumeModelProvider = volumeModelProvider;
        this.desynchronizationRepositoryProvider = desynchronizationRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Inputs are read in the order volume, holder, schedulers. If any field's get() throws,
        // nothing is constructed.
        DesyncDependencies createDesynchronizationModel = ProgramVolumeModule.createDesynchronizationModel(this.volumeModelProvider.get(), this.desynchronizationRepositoryProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(createDesynchronizationModel, "Cannot return null from a non-@Nullable @Provides method");
        return createDesynchronizationModel;
    }
}

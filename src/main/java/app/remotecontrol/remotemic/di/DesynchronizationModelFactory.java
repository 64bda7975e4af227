/*
 * On each get(), fetches a VolumeControl, a BleServiceHolder and a SchedulersProvider from the
 * three stored objects and passes them to RemoteMicModule.createDesynchronizationModel, which
 * returns a new DesyncDependencies.
 */
package app.remotecontrol.remotemic.di;

import app.hearing.connection.DesyncDependencies;
import app.pairing2.BleServiceHolder;
import app.scheduling.SchedulersProvider;
import app.volume.control.VolumeControl;

import d0.b.b;
import f0.a.a;

public final class DesynchronizationModelFactory implements b {
    public final a<BleServiceHolder> desynchronizationRepositoryProvider;
    public final a<SchedulersProvider> schedulersProviderProvider;
    public final a<VolumeControl> volumeModelProvider;

    public DesynchronizationModelFactory(a<VolumeControl> volumeModelProvider, a<BleServiceHolder> desynchronizationRepositoryProvider, a<SchedulersProvider> schedulersProviderProvider) {
        this.volumeModelProvider = volumeModelProvider;
        this.desynchronizationRepositoryProvider = desynchronizationRepositoryProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override // f0.a.a
    public Object get() {
        // Every call builds a new DesyncDependencies from freshly fetched values and caches
        // nothing, so repeated get() calls return distinct objects.
        DesyncDependencies model = RemoteMicModule.createDesynchronizationModel(this.volumeModelProvider.get(), this.desynchronizationRepositoryProvider.get(), this.schedulersProviderProvider.get());
        c.h.a.b.e.m.m.a.a(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}

/*
 * A Dagger factory that builds the desynchronization dependencies. Each get() pulls the volume
 * control, BLE service holder and schedulers from their providers and passes them to
 * StreamingModule.createDesynchronizationModel. That method always constructs a new
 * DesyncDependencies, and nothing is cached here, so every get() yields a fresh instance.
 */
package app.streaming.di;

import app.hearing.connection.DesyncDependencies;
import app.pairing2.BleServiceHolder;
import app.scheduling.SchedulersProvider;
import app.volume.control.VolumeControl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesynchronizationModelFactory implements Factory {

    public final Provider<VolumeControl> volumeModelProvider;
    public final Provider<BleServiceHolder> repositoryProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    @Override
    public Object get() {
        // Each provider is queried exactly once per get(), in the module method's parameter order.
        DesyncDependencies desynchronizationModel = StreamingModule.createDesynchronizationModel(
                this.volumeModelProvider.get(), this.repositoryProvider.get(),
                this.schedulersProvider.get());

        // The built object and a message about the non-@Nullable @Provides rule are passed to a
        // helper before the object is returned unchanged.
        c.h.a.b.e.m.m.a.a(desynchronizationModel,
                "Cannot return null from a non-@Nullable @Provides method");
        return desynchronizationModel;

    }

    public DesynchronizationModelFactory(Provider<VolumeControl> volumeModelProvider,
            Provider<BleServiceHolder> repositoryProvider,
            Provider<SchedulersProvider> schedulersProvider) {

        this.volumeModelProvider = volumeModelProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }
}

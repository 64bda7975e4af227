/*
 * Creates a FitnessConfigSource by passing a RemoteControlCapabilityRepository from
 * repositoryProvider and a SchedulersProvider from settingsProvider to
 * AlviRoModule.createFitnessSettingsConfig. Both are fetched on every get(), since no result is
 * stored.
 */
package app.di.component;

import app.fitness.FitnessConfigSource;
import app.scheduling.SchedulersProvider;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

/**
 * Factory that provides the FitnessConfigSource
 */
public final class RemoteCapabilityFactory implements d0.b.b {

    // Dependencies
    public final f0.a.a<RemoteControlCapabilityRepository> repositoryProvider;
    public final f0.a.a<SchedulersProvider> settingsProvider;

    // Constructor
    public RemoteCapabilityFactory(
            f0.a.a<RemoteControlCapabilityRepository> repositoryProvider,
            f0.a.a<SchedulersProvider> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    // Dagger calls this to obtain the instance
    @Override
    public Object get() {
        // The repository goes first and the schedulers second, the same order in which the
        // constructor receives them.
        FitnessConfigSource result = AlviRoModule.createFitnessSettingsConfig(
                repositoryProvider.get(),
                settingsProvider.get()
        );

        c.h.a.b.e.m.m.a.a(
                result,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        return result;
    }
}

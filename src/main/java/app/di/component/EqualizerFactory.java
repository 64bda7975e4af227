/*
 * Builds a NetworkWaiter through NetworkModuleKt.createNetworkAvailabilityModel from the
 * NetworkStateRepository that dataProvider supplies. The repository is resolved and the module
 * function is called again on every get().
 */
package app.di.component;

import app.network.gate.NetworkWaiter;
import app.network.state.NetworkStateRepository;

/**
 * Dagger provider for NetworkWaiter
 */
public final class EqualizerFactory implements d0.b.b {

    // Dependency provider for NetworkStateRepository
    public final f0.a.a<NetworkStateRepository> dataProvider;

    // Constructor
    public EqualizerFactory(f0.a.a<NetworkStateRepository> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        NetworkWaiter result = NetworkModuleKt.createNetworkAvailabilityModel(
                dataProvider.get()
        );

        // Ensure non-null
        c.h.a.b.e.m.m.a.a(result,
                "Cannot return null from a non-@Nullable @Provides method");
        // The method returns Object, so callers cast it back to NetworkWaiter.
        return result;
    }
}

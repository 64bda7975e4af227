/*
 * Creates a NetworkStatusGate by handing a NetworkStateRepository from dispatcherProvider and a
 * SchedulersProvider from settingsProvider to NetworkModuleKt.createNetworkChangeModel. The
 * repository is the type that StreamingFactory in this package builds.
 */
package app.di.component;

import app.network.gate.NetworkStatusGate;
import app.network.state.NetworkStateRepository;
import app.scheduling.SchedulersProvider;

// Factory class for creating NetworkStatusGate
public final class SecureStorageFactory implements d0.b.b {

    // Dependencies injected by Dagger
    public final f0.a.a<NetworkStateRepository> dispatcherProvider;
    public final f0.a.a<SchedulersProvider> settingsProvider;

    // Constructor
    public SecureStorageFactory(
            f0.a.a<NetworkStateRepository> dispatcherProvider,
            f0.a.a<SchedulersProvider> settingsProvider
    ) {
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Each get() resolves both providers again and makes a new module call, repository first and
     * schedulers second, since this class stores no result.
     */
    @Override
    public Object get() {
        // Calls the provider function for NetworkStatusGate
        NetworkStatusGate result = NetworkModuleKt.createNetworkChangeModel(
                dispatcherProvider.get(),
                settingsProvider.get()
        );

        // Return null-checked result
        c.h.a.b.e.m.m.a.a(
                result,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        return result;
    }
}

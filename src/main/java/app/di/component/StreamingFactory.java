/*
 * Turns a NetworkStateSource from dataProvider, the type that ApplicationStorageFactory in this
 * package builds, into a NetworkStateRepository through NetworkModuleKt.createNetworkRepository.
 */
package app.di.component;

import app.network.state.NetworkStateRepository;
import app.network.state.NetworkStateSource;

/**
 * Produces a NetworkStateRepository using a provider from another module.
 */
public final class StreamingFactory implements d0.b.b {

    // Required dependency
    public final f0.a.a<NetworkStateSource> dataProvider;

    // Constructor
    public StreamingFactory(
            f0.a.a<NetworkStateSource> dataProvider
    ) {
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        // No result is stored, so each get() fetches the source again and calls the module
        // function anew.
        NetworkStateRepository repository = NetworkModuleKt.createNetworkRepository(dataProvider.get());
        c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}

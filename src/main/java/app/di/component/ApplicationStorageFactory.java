/*
 * Builds a NetworkStateSource by passing the Application from applicationProvider to
 * NetworkModuleKt.createNetworkStateChanges, then hands the result and a message to
 * c.h.a.b.e.m.m.a.a before returning it.
 */
package app.di.component;

import android.app.Application;

import app.network.state.NetworkStateSource;

/**
 * Dagger factory for NetworkStateSource
 */
public final class ApplicationStorageFactory implements d0.b.b {

    public final f0.a.a<Application> applicationProvider;

    // Constructor
    public ApplicationStorageFactory(f0.a.a<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // No result is kept here, so every get() fetches the Application and calls the module
        // function again.
        NetworkStateSource result =
                NetworkModuleKt.createNetworkStateChanges(applicationProvider.get());

        // Ensure non-null result
        c.h.a.b.e.m.m.a.a(
                result,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        return result;
    }
}

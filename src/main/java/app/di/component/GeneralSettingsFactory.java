package app.di.component;

import app.network.NetworkErrorInterceptor;
import app.network.NetworkErrorMapper;

/**
 * Dagger-style provider for NetworkErrorInterceptor.
 *
 * Builds the interceptor from the NetworkErrorMapper via the module.
 */
public final class GeneralSettingsFactory implements d0.b.b {

    // Dependency provider
    public final f0.a.a<NetworkErrorMapper> clientProvider;

    // Constructor used by the Dagger component
    public GeneralSettingsFactory(f0.a.a<NetworkErrorMapper> clientProvider) {
        // clientProvider supplies the NetworkErrorMapper from which provideNetworkErrorHandler
        // builds the NetworkErrorInterceptor. The mapper is resolved on each get(), not at
        // construction.
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // Call the module's function
        NetworkErrorInterceptor result =
                ConsentProvides.provideNetworkErrorHandler(clientProvider.get());

        // Ensure non-null
        c.h.a.b.e.m.m.a.a(
                result,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        return result;
    }
}

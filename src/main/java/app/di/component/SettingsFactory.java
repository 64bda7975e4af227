/*
 * Builds an okhttp3.OkHttpClient by passing a BaseUrlInterceptor and a NetworkErrorInterceptor to
 * NetworkModuleKt.createOkHttpClient. The error interceptor is the type that
 * GeneralSettingsFactory in this package produces.
 */
package app.di.component;

import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;

/**
 * Factory for the HTTP client built from the app's interceptors
 */
public final class SettingsFactory implements d0.b.b {

    // Dependencies
    public final f0.a.a<BaseUrlInterceptor> dataProvider;
    public final f0.a.a<NetworkErrorInterceptor> clientProvider;

    // Constructor
    public SettingsFactory(
            f0.a.a<BaseUrlInterceptor> dataProvider,
            f0.a.a<NetworkErrorInterceptor> clientProvider
    ) {
        this.dataProvider = dataProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // Both interceptors are fetched on every get() and passed base-URL first, error second,
        // and the module is called again each time because nothing is cached here.
        okhttp3.OkHttpClient network =
                NetworkModuleKt.createOkHttpClient(
                        dataProvider.get(),
                        clientProvider.get()
                );

        // Ensure non-null
        c.h.a.b.e.m.m.a.a(network,
                "Cannot return null from a non-@Nullable @Provides method");
        return network;
    }
}

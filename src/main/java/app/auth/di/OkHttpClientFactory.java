/*
 * Dagger factory that builds an OkHttpClient by passing the BaseUrlInterceptor and
 * NetworkErrorInterceptor from its providers to NetworkProviders.provideOkHttpClient. Each get()
 * resolves both interceptors and constructs a new client.
 */
package app.auth.di;

import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory {

    public final Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider;

    public final Provider<NetworkErrorInterceptor> connectivityInterceptorProvider;

    public OkHttpClientFactory(Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider, Provider<NetworkErrorInterceptor> connectivityInterceptorProvider) {
        this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    }

    @Override
    public Object get() {
        // Arguments go host selection first to match the method signature; the order in which the
        // interceptors run is set inside provideOkHttpClient, not here.
        OkHttpClient result = NetworkProviders.provideOkHttpClient(hostSelectionInterceptorProvider.get(), connectivityInterceptorProvider.get());
        c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}

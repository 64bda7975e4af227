/*
 * Dagger factory that gathers the base URL, authorization and network-error interceptors from
 * their providers and has ClinicModule.provideOkHttpClient assemble them into an OkHttpClient.
 */
package app.clinic.injection;

import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory {
    public final Provider<Interceptor> authorizationInterceptorProvider;
    public final Provider<NetworkErrorInterceptor> connectivityInterceptorProvider;
    public final Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider;

    /**
     * Constructor order (base URL, authorization, network error) matches ClinicModule's parameter
     * order, not the order in which the interceptors are added to the client.
     */
    public OkHttpClientFactory(Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider, Provider<Interceptor> authorizationInterceptorProvider, Provider<NetworkErrorInterceptor> connectivityInterceptorProvider) {
        this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
        this.authorizationInterceptorProvider = authorizationInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    }

    @Override
    public Object get() {
        // A new client is built on every get(), so callers that should share connections must hold
        // on to one result rather than calling again.
        OkHttpClient provideOkHttpClient = ClinicModule.provideOkHttpClient(this.hostSelectionInterceptorProvider.get(), this.authorizationInterceptorProvider.get(), this.connectivityInterceptorProvider.get());
        c.h.a.b.e.m.m.a.a(provideOkHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpClient;
    }
}

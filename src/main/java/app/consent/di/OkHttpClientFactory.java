/*
 * Each get() fetches three interceptors from the stored providers and has
 * ConsentModule.provideOkHttpClient build a new OkHttpClient from them. The order in which
 * requests pass through the interceptors is fixed inside provideOkHttpClient, not by this factory.
 */
package app.consent.di;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;

public final class OkHttpClientFactory implements d0.b.b {

    public final f0.a.a<BaseUrlInterceptor> hostSelectionInterceptorProvider;

    public final f0.a.a<Interceptor> authorizationInterceptorProvider;

    public final f0.a.a<NetworkErrorInterceptor> connectivityInterceptorProvider;

    @Override
    public OkHttpClient get() {
        // The arguments go in as host selection, authorization, then network error. That is the
        // method's parameter order, not the chain order, which runs authorization first and host
        // selection last.
        OkHttpClient client = ConsentModule.provideOkHttpClient(
                              this.hostSelectionInterceptorProvider.get(),
                              this.authorizationInterceptorProvider.get(),
                              this.connectivityInterceptorProvider.get());
        c.h.a.b.e.m.m.a.a(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    public OkHttpClientFactory(f0.a.a<BaseUrlInterceptor> hostSelectionInterceptorProvider, f0.a.a<Interceptor> authorizationInterceptorProvider, f0.a.a<NetworkErrorInterceptor> connectivityInterceptorProvider) {
        super();
        this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
        this.authorizationInterceptorProvider = authorizationInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    }
}

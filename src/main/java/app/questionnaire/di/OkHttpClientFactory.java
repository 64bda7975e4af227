/*
 * Dagger factory that assembles the questionnaire OkHttpClient. It resolves the three interceptor
 * providers and passes them to QuestionnaireModule.provideOkHttpClient, which fixes their order in
 * the chain. A new client is built on every get() call. OkHttpClient is the input type that
 * QuestionnaireApiFactory takes.
 */
package app.questionnaire.di;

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
     * Constructor parameters come in the order connectivity, host selection, authorization, which
     * differs from the field order, so callers must pass providers in this parameter order.
     */
    public OkHttpClientFactory(Provider<NetworkErrorInterceptor> connectivityInterceptorProvider, Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider, Provider<Interceptor> authorizationInterceptorProvider) {
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
        this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    }

    @Override
    public Object get() {
        // The arguments follow the module method's signature; the module, not this argument order,
        // decides the order in which interceptors run.
        OkHttpClient provideOkHttpClient = QuestionnaireModule.provideOkHttpClient(this.connectivityInterceptorProvider.get(), this.hostSelectionInterceptorProvider.get(), this.authorizationInterceptorProvider.get());
        c.h.a.b.e.m.m.a.a(provideOkHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpClient;
    }
}

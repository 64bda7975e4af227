package app.questionnaire.di;

import app.network.interceptor.HostSelectionInterceptor;
import app.network.NetworkErrorInterceptor;

import dagger.internal.Factory;

import j0.a0;
import j0.x;

import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory {
    public final Provider<x> authorizationInterceptorProvider;
    public final Provider<NetworkErrorInterceptor> connectivityInterceptorProvider;
    public final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

    /**
     * Parameters follow provideOkHttpClient's order (connectivity, host selection, authorization),
     * not the field order or the order the interceptors are added.
     */
    public OkHttpClientFactory(Provider<NetworkErrorInterceptor> connectivityInterceptorProvider, Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider, Provider<x> authorizationInterceptorProvider) {
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
        this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    }

    @Override
    public Object get() {
        // Each get() resolves all three providers and builds a fresh client. Nothing is cached at
        // this level.
        a0 provideOkHttpClient = QuestionnaireModule.provideOkHttpClient(this.connectivityInterceptorProvider.get(), this.hostSelectionInterceptorProvider.get(), this.authorizationInterceptorProvider.get());
        c.h.a.b.e.m.m.a.a(provideOkHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpClient;
    }
}

/*
 * Reads the host-selection, authorization, connectivity and debug interceptors from four providers
 * and passes them to AlviRoModule.createOkHttpClient. It returns the client after the null check
 * with the standard @Provides message.
 */
package app.di.component;

import app.auth.AuthInterceptor;
import app.network.DebugInterceptors;
import app.network.NetworkErrorInterceptor;
import app.network.BaseUrlInterceptor;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Delegates to AlviRoModule.createOkHttpClient, which builds a new OkHttpClient with its
 * own pool on every call. Nothing is cached here.
 */
public final class HttpClientProviderFactory implements Factory {
    public final Provider<BaseUrlInterceptor> interceptorProvider;
    public final Provider<AuthInterceptor> authProvider;
    public final Provider<NetworkErrorInterceptor> connectivityProvider;
    public final Provider<DebugInterceptors> debugProvider;

    public HttpClientProviderFactory(Provider<BaseUrlInterceptor> interceptorProvider, Provider<AuthInterceptor> authProvider, Provider<NetworkErrorInterceptor> connectivityProvider, Provider<DebugInterceptors> debugProvider) {
        this.interceptorProvider = interceptorProvider;
        this.authProvider = authProvider;
        this.connectivityProvider = connectivityProvider;
        this.debugProvider = debugProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Arguments follow createOkHttpClient's parameter order (host selection, authorization,
        // connectivity, debug), which differs from the order in which that method adds the
        // interceptors. Each provider is queried anew on every call.
        OkHttpClient okHttpClient = AlviRoModule.createOkHttpClient(this.interceptorProvider.get(), this.authProvider.get(), this.connectivityProvider.get(), this.debugProvider.get());
        CommonHelpers.checkNotNullMessage(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }
}

/*
 * Builds the OkHttpClient from three interceptors and an AppContext that supplies the cache
 * directory. Each get() call reads every provider once and adds the interceptors. It then attaches
 * a disk cache under the application's cache directory and builds a new client.
 * DataLocationApiProvider takes an OkHttpClient for its Retrofit instance.
 */
package app.datalocation.module;

import app.context.AppContext;
import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;

import g0.j.b.g;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import java.io.File;

public final class OkHttpClientProvider implements d0.b.b {
    public final f0.a.a<BaseUrlInterceptor> hostSelectionInterceptorProvider;
    public final f0.a.a<Interceptor> authorizationInterceptorProvider;
    public final f0.a.a<NetworkErrorInterceptor> connectivityInterceptorProvider;
    /**
     * Yields the AppContext whose application supplies the cache directory.
     */
    public final f0.a.a<AppContext> okHttpCacheProvider;

    public OkHttpClientProvider(f0.a.a<BaseUrlInterceptor> hostSelectionInterceptorProvider, f0.a.a<Interceptor> authorizationInterceptorProvider, f0.a.a<NetworkErrorInterceptor> connectivityInterceptorProvider, f0.a.a<AppContext> okHttpCacheProvider) {
        this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
        this.authorizationInterceptorProvider = authorizationInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.okHttpCacheProvider = okHttpCacheProvider;
    }

    @Override
    public Object get() {
        BaseUrlInterceptor baseUrlInterceptor = this.hostSelectionInterceptorProvider.get();
        Interceptor authorizationInterceptor = this.authorizationInterceptorProvider.get();
        NetworkErrorInterceptor networkErrorInterceptor = this.connectivityInterceptorProvider.get();
        AppContext appContext = this.okHttpCacheProvider.get();
        g.d(baseUrlInterceptor, "hostSelectionInterceptor");
        g.d(authorizationInterceptor, "authorizationInterceptor");
        g.d(networkErrorInterceptor, "connectivityInterceptor");
        g.d(appContext, "okHttpCacheProvider");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors added with addInterceptor run as application interceptors in the order
        // added. Each request therefore passes the base-URL interceptor first, then the
        // network-error one, then authorization, and reordering these lines changes what each one
        // sees.
        builder.addInterceptor(baseUrlInterceptor);
        builder.addInterceptor(networkErrorInterceptor);
        builder.addInterceptor(authorizationInterceptor);
        // getCacheDir() returns the app's private cache directory, which Android may clear when
        // storage runs low.
        File cacheDir = appContext.application.getCacheDir();
        g.a(cacheDir, "application.cacheDir");
        // 10 MiB HTTP cache in the application's cache directory.
        builder.cache(new okhttp3.Cache(cacheDir, 10485760L));
        OkHttpClient okHttpClient = builder.build();
        c.h.a.b.e.m.m.a.a(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }
}

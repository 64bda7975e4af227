/*
 * Builds an HTTP client with two application interceptors in a fixed order and a disk cache under
 * the app's cache directory. get() reads all three providers, hands each to g.d, and then
 * configures a fresh OkHttpClient.Builder. A new client is built on every call.
 */
package app.welrafen.di3;

import app.context.AppContext;
import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;

import dagger.internal.Factory;

import g0.j.b.g;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import java.io.File;

import javax.inject.Provider;

/**
 * Builds the OkHttpClient that MessagesApiFactory takes. The field named okHttpCacheProvider holds an
 * AppContext, used here only for its cache directory.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<BaseUrlInterceptor> hostSelectionInterceptor;
    public final Provider<NetworkErrorInterceptor> connectivityInterceptor;
    public final Provider<AppContext> okHttpCacheProvider;

    public OkHttpClientFactory(Provider<BaseUrlInterceptor> hostSelectionInterceptor, Provider<NetworkErrorInterceptor> connectivityInterceptor, Provider<AppContext> okHttpCacheProvider) {
        this.hostSelectionInterceptor = hostSelectionInterceptor;
        this.connectivityInterceptor = connectivityInterceptor;
        this.okHttpCacheProvider = okHttpCacheProvider;
    }

    @Override
    public OkHttpClient get() {
        // The BaseUrlInterceptor type is also handed to MessagesDataSource in
        // WelraFenMessageRepositoryFactory.
        BaseUrlInterceptor baseUrlInterceptor = this.hostSelectionInterceptor.get();
        NetworkErrorInterceptor networkErrorInterceptor = this.connectivityInterceptor.get();
        AppContext appContext = this.okHttpCacheProvider.get();
        g.d(baseUrlInterceptor, "hostSelectionInterceptor");
        g.d(networkErrorInterceptor, "connectivityInterceptor");
        g.d(appContext, "okHttpCacheProvider");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added. The BaseUrlInterceptor
        // therefore sees each request before the NetworkErrorInterceptor and sees the response
        // after it, and swapping these two lines reverses that.
        builder.addInterceptor(baseUrlInterceptor);
        builder.addInterceptor(networkErrorInterceptor);
        // The directory comes from the application field of the AppContext. The size passed below
        // is 10485760 = 10 × 1024 × 1024 bytes.
        File cacheDir = appContext.application.getCacheDir();
        g.a(cacheDir, "application.cacheDir");
        // 10 MiB HTTP cache
        builder.cache(new Cache(cacheDir, 10485760L));
        OkHttpClient client = builder.build();
        c.h.a.b.e.m.m.a.a(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}

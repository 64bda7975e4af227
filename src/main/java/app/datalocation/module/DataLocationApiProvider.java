/*
 * Builds the Retrofit implementation of DataLocationApi from an injected OkHttpClient and Gson,
 * creating a new Retrofit instance on each get() call. Every request made through the returned API
 * goes through the given OkHttpClient, so the interceptors and cache configured on that client
 * apply.
 */
package app.datalocation.module;

import com.google.gson.Gson;

import io.swagger.client.api.DataLocationApi;

import g0.j.b.g;

import okhttp3.OkHttpClient;

import java.util.List;

public final class DataLocationApiProvider implements d0.b.b {
    public final f0.a.a<OkHttpClient> okHttpClientProvider;
    public final f0.a.a<Gson> gsonProvider;

    public DataLocationApiProvider(f0.a.a<OkHttpClient> okHttpClientProvider, f0.a.a<Gson> gsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        Gson gson = this.gsonProvider.get();
        g.d(okHttpClient, "okHttpClient");
        g.d(gson, "gson");
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.client(okHttpClient);
        // Retrofit's build() fails without a base URL, so this call must come before build().
        builder.baseUrl("https://thishosturlmustbereplaced/");
        // The RxJava2 adapter lets DataLocationApi methods return RxJava2 types. The Gson
        // converter turns request and response bodies to and from objects using the injected Gson.
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        Object service = builder.build().create(DataLocationApi.class);
        g.a(service, "Retrofit.Builder()\n     \u2026aLocationApi::class.java)");
        DataLocationApi dataLocationApi = (DataLocationApi) service;
        c.h.a.b.e.m.m.a.a(dataLocationApi, "Cannot return null from a non-@Nullable @Provides method");
        return dataLocationApi;
    }
}

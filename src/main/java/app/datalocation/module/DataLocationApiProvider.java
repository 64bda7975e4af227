package app.datalocation.module;

import com.google.gson.Gson;

import io.swagger.client.api.DataLocationApi;

import g0.j.b.g;

import j0.a0;

import java.util.List;

/**
 * Creates the DataLocationApi service on the supplied HTTP client, with a converter built from the
 * supplied Gson.
 */
public final class DataLocationApiProvider implements d0.b.b {
    public final f0.a.a<a0> okHttpClientProvider;
    public final f0.a.a<Gson> gsonProvider;

    public DataLocationApiProvider(f0.a.a<a0> okHttpClientProvider, f0.a.a<Gson> gsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        a0 okHttpClient = this.okHttpClientProvider.get();
        Gson gson = this.gsonProvider.get();
        g.d(okHttpClient, "okHttpClient");
        g.d(gson, "gson");
        m0.o.b builder = new m0.o.b();
        builder.a(okHttpClient);
        // Retrofit requires the base URL to end in "/", so relative endpoint paths resolve beneath
        // it.
        builder.a("https://thishosturlmustbereplaced/");
        m0.r.a.g callAdapterFactory = m0.r.a.g.a();
        List<m0.c_2.a> callAdapterFactories = builder.e;
        m0.q.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        // The converter wraps the injected Gson, so response bodies are parsed with whatever type
        // adapters that Gson has registered.
        m0.s.a.a converterFactory = m0.s.a.a.a(gson);
        List<m0.e.a> converterFactories = builder.d;
        m0.q.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        // Every factory must be added before this build call, because later additions would not
        // reach the created service.
        Object service = builder.a().a(DataLocationApi.class);
        g.a(service, "Retrofit.Builder()\n     \u2026aLocationApi::class.java)");
        DataLocationApi dataLocationApi = (DataLocationApi) service;
        c.h.a.b.e.m.m.a.a(dataLocationApi, "Cannot return null from a non-@Nullable @Provides method");
        return dataLocationApi;
    }
}

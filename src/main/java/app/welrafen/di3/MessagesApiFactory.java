package app.welrafen.di3;

import com.google.gson.Gson;

import dagger.internal.Factory;

import g0.j.b.g;

import io.swagger.client.api.MessagesApi;

import okhttp3.OkHttpClient;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the MessagesApi service. The client passed in has the type that OkHttpClientFactory
 * builds, which registers a BaseUrlInterceptor and a cache.
 */
public final class MessagesApiFactory implements Factory<MessagesApi> {
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<Gson> gson;

    public MessagesApiFactory(Provider<OkHttpClient> okHttpClient, Provider<Gson> gson) {
        this.okHttpClient = okHttpClient;
        this.gson = gson;
    }

    @Override
    public MessagesApi get() {
        OkHttpClient okHttpClient = this.okHttpClient.get();
        Gson gson = this.gson.get();
        g.d(okHttpClient, "okHttpClient");
        g.d(gson, "gson");
        m0.o.b builder = new m0.o.b();
        builder.a(okHttpClient);
        builder.a("https://thishosturlmustbereplaced/");
        m0.r.a.g callAdapterFactory = m0.r.a.g.a();
        // Both factories are appended directly to the builder's lists e and d. They must be added
        // before builder.a() builds the service below.
        List<m0.c_2.a> callAdapterFactories = builder.e;
        m0.q.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        m0.s.a.a converterFactory = m0.s.a.a.a(gson);
        List<m0.e.a> converterFactories = builder.d;
        m0.q.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        Object service = builder.a().a(MessagesApi.class);
        g.a(service, "Retrofit.Builder()\n     …(MessagesApi::class.java)");
        MessagesApi messagesApi = (MessagesApi) service;
        c.h.a.b.e.m.m.a.a(messagesApi, "Cannot return null from a non-@Nullable @Provides method");
        return messagesApi;
    }
}

/*
 * Creates the Retrofit-backed MessagesApi service. The injected OkHttpClient carries the requests,
 * RxJava2CallAdapterFactory lets interface methods return RxJava 2 types, and GsonConverterFactory
 * uses the injected Gson for request and response bodies. Each get() builds a new Retrofit and a
 * new service, and nothing is cached.
 */
package app.welrafen.di3;

import com.google.gson.Gson;

import dagger.internal.Factory;

import g0.j.b.g;

import io.swagger.client.api.MessagesApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Provider;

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
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        // Retrofit's build() throws if no base URL has been set, so this call has to come before
        // build(). Relative endpoint paths in MessagesApi resolve against this URL.
        builder.baseUrl("https://thishosturlmustbereplaced/");
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        // Both factories are added to the builder before it builds the service below.
        builder.addCallAdapterFactory(callAdapterFactory);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        // create() returns an implementation generated from the annotations on the MessagesApi
        // interface, backed by the Retrofit instance built on this same line.
        Object service = builder.build().create(MessagesApi.class);
        g.a(service, "Retrofit.Builder()\n     …(MessagesApi::class.java)");
        MessagesApi messagesApi = (MessagesApi) service;
        c.h.a.b.e.m.m.a.a(messagesApi, "Cannot return null from a non-@Nullable @Provides method");
        return messagesApi;
    }
}

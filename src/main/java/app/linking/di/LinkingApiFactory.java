/*
 * Builds the Retrofit-backed LinkingApi from an injected OkHttpClient. The client carries the
 * request pipeline, while Retrofit adds RxJava2 return types and Gson JSON conversion.
 */
package app.linking.di;

import linking.api.LinkingApi;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

import java.util.List;

public final class LinkingApiFactory implements Factory<LinkingApi> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public LinkingApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LinkingApi get() {
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    g0.j.b.g.d(okHttpClient, "okHttpClient");
    retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
    // placeholder base URL
    builder.baseUrl("https://thishosturlmustbereplaced/");
    // Requests from the generated API go through this client, so whatever interceptors it carries
    // apply to every LinkingApi call.
    builder.client(okHttpClient);
    // register the call adapter factory
    retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
    builder.addCallAdapterFactory(callAdapterFactory);
    // Gson maps request and response bodies to and from JSON.
    builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
    // Retrofit requires LinkingApi to be an interface and throws IllegalArgumentException
    // otherwise; the proxy is held as Object here, hence the cast below.
    Object api = builder.build().create(LinkingApi.class);
    g0.j.b.g.a(api, "Retrofit.Builder()\n     \u2026e(LinkingApi::class.java)");
    LinkingApi linkingApi = (LinkingApi) api;
    c.h.a.b.e.m.m.a.a(linkingApi, "Cannot return null from a non-@Nullable @Provides method");
    return linkingApi;
  }
}

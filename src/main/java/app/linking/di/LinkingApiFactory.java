package app.linking.di;

import linking.api.LinkingApi;
import dagger.internal.Factory;
import j0.a0;
import javax.inject.Provider;
import m0.o;
import m0.q;

import java.util.List;

public final class LinkingApiFactory implements Factory<LinkingApi> {
  public final Provider<a0> okHttpClientProvider;

  public LinkingApiFactory(Provider<a0> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LinkingApi get() {
    a0 okHttpClient = okHttpClientProvider.get();
    // A new LinkingApi is built on every get(), over the client from okHttpClientProvider.
    g0.j.b.g.d(okHttpClient, "okHttpClient");
    o.b builder = new o.b();
    // placeholder base URL
    builder.a("https://thishosturlmustbereplaced/");
    builder.a(okHttpClient);
    // register the call adapter factory
    m0.r.a.g callAdapterFactory = m0.r.a.g.a();
    List<m0.c_2.a> callAdapterFactories = builder.e;
    q.a(callAdapterFactory, "factory == null");
    callAdapterFactories.add(callAdapterFactory);
    builder.a(m0.s.a.a.a());
    // The result is typed Object and is cast below, so the class passed here and the cast target
    // must stay the same type.
    Object api = builder.a().a(LinkingApi.class);
    g0.j.b.g.a(api, "Retrofit.Builder()\n     \u2026e(LinkingApi::class.java)");
    LinkingApi linkingApi = (LinkingApi) api;
    c.h.a.b.e.m.m.a.a(linkingApi, "Cannot return null from a non-@Nullable @Provides method");
    return linkingApi;
  }
}

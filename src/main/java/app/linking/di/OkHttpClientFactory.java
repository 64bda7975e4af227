package app.linking.di;

import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import dagger.internal.Factory;
import j0.a0;
import j0.x;
import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<a0> {
  public final Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider;

  public final Provider<x> authorizationInterceptorProvider;

  public final Provider<NetworkErrorInterceptor> connectivityInterceptorProvider;

  public OkHttpClientFactory(Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider,
      Provider<x> authorizationInterceptorProvider,
      Provider<NetworkErrorInterceptor> connectivityInterceptorProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public a0 get() {
    // All three providers are resolved before any check runs, and a new client is built on every
    // get().
    BaseUrlInterceptor hostSelectionInterceptor = hostSelectionInterceptorProvider.get();
    x authorizationInterceptor = authorizationInterceptorProvider.get();
    NetworkErrorInterceptor connectivityInterceptor = connectivityInterceptorProvider.get();
    g0.j.b.g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
    g0.j.b.g.d(authorizationInterceptor, "authorizationInterceptor");
    g0.j.b.g.d(connectivityInterceptor, "connectivityInterceptor");
    // The builder receives the interceptors in this fixed sequence: authorization, connectivity,
    // host selection. Reordering these calls changes that sequence.
    a0.a builder = new a0.a();
    builder.a(authorizationInterceptor);
    builder.a(connectivityInterceptor);
    builder.a(hostSelectionInterceptor);
    a0 okHttpClient = new a0(builder);
    c.h.a.b.e.m.m.a.a(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
    return okHttpClient;
  }
}

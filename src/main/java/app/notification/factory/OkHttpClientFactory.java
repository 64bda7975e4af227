package app.notification.factory;

import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import f0.a.a;
import g0.j.b.g;
import j0.a0;
import j0.x;

/**
 * Builds a new client on every get() call, with fresh results from all three providers. The
 * host-selection interceptor only steers requests if it is the same BaseUrlInterceptor instance
 * that NotificationRepository updates.
 */
public final class OkHttpClientFactory implements d0.b.b {

  public final a<BaseUrlInterceptor> hostSelectionInterceptorProvider;

  public final a<x> authorizationInterceptorProvider;

  public final a<NetworkErrorInterceptor> connectivityInterceptorProvider;

  public OkHttpClientFactory(a<BaseUrlInterceptor> hostSelectionInterceptorProvider,
      a<x> authorizationInterceptorProvider,
      a<NetworkErrorInterceptor> connectivityInterceptorProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public Object get() {
    BaseUrlInterceptor hostSelectionInterceptor = hostSelectionInterceptorProvider.get();
    x authorizationInterceptor = authorizationInterceptorProvider.get();
    NetworkErrorInterceptor connectivityInterceptor = connectivityInterceptorProvider.get();
    g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
    g.d(authorizationInterceptor, "authorizationInterceptor");
    g.d(connectivityInterceptor, "connectivityInterceptor");
    a0.a builder = new a0.a();
    // Interceptors are passed in this order: host selection, connectivity, authorization. Keep it
    // when adding more.
    builder.a(hostSelectionInterceptor);
    builder.a(connectivityInterceptor);
    builder.a(authorizationInterceptor);
    a0 okHttpClient = new a0(builder);
    c.h.a.b.e.m.m.a.a(okHttpClient,
        "Cannot return null from a non-@Nullable @Provides method");
    return okHttpClient;
  }
}

/*
 * Builds the OkHttpClient used for the notification calls from three interceptors. Each get()
 * takes the interceptors from their providers and adds them as application interceptors to a new
 * client.
 */
package app.notification.factory;

import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import f0.a.a;
import g0.j.b.g;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements d0.b.b {

  public final a<BaseUrlInterceptor> hostSelectionInterceptorProvider;

  public final a<Interceptor> authorizationInterceptorProvider;

  public final a<NetworkErrorInterceptor> connectivityInterceptorProvider;

  public OkHttpClientFactory(a<BaseUrlInterceptor> hostSelectionInterceptorProvider,
      a<Interceptor> authorizationInterceptorProvider,
      a<NetworkErrorInterceptor> connectivityInterceptorProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public Object get() {
    BaseUrlInterceptor hostSelectionInterceptor = hostSelectionInterceptorProvider.get();
    Interceptor authorizationInterceptor = authorizationInterceptorProvider.get();
    NetworkErrorInterceptor connectivityInterceptor = connectivityInterceptorProvider.get();
    g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
    g.d(authorizationInterceptor, "authorizationInterceptor");
    g.d(connectivityInterceptor, "connectivityInterceptor");
    // OkHttp calls application interceptors in the order they were added: host selection first,
    // then the connectivity interceptor, then authorization. Authorization runs closest to the
    // network and sees the request as the first two pass it on, so reordering changes which
    // interceptor sees which version of the request.
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(hostSelectionInterceptor);
    builder.addInterceptor(connectivityInterceptor);
    builder.addInterceptor(authorizationInterceptor);
    OkHttpClient okHttpClient = builder.build();
    c.h.a.b.e.m.m.a.a(okHttpClient,
        "Cannot return null from a non-@Nullable @Provides method");
    return okHttpClient;
  }
}

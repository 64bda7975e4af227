/*
 * Builds the OkHttpClient for linking calls from three interceptors: an authorization interceptor,
 * a network-error interceptor and a BaseUrlInterceptor. All three are registered as application
 * interceptors, so each runs once per call, outside the redirects and retries OkHttp handles
 * internally. The three providers are resolved on each get, so each call builds a new client.
 */
package app.linking.di;

import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider;

  public final Provider<Interceptor> authorizationInterceptorProvider;

  public final Provider<NetworkErrorInterceptor> connectivityInterceptorProvider;

  public OkHttpClientFactory(Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider,
      Provider<Interceptor> authorizationInterceptorProvider,
      Provider<NetworkErrorInterceptor> connectivityInterceptorProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    BaseUrlInterceptor hostSelectionInterceptor = hostSelectionInterceptorProvider.get();
    Interceptor authorizationInterceptor = authorizationInterceptorProvider.get();
    NetworkErrorInterceptor connectivityInterceptor = connectivityInterceptorProvider.get();
    g0.j.b.g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
    g0.j.b.g.d(authorizationInterceptor, "authorizationInterceptor");
    g0.j.b.g.d(connectivityInterceptor, "connectivityInterceptor");
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // OkHttp runs application interceptors in the order added: authorization first, then the
    // connectivity check, then host selection, with responses passing back in reverse. Reordering
    // changes which interceptor sees another's edits to the request.
    builder.addInterceptor(authorizationInterceptor);
    builder.addInterceptor(connectivityInterceptor);
    builder.addInterceptor(hostSelectionInterceptor);
    // The built client's interceptor list is fixed; changing it later means building a new client
    // via newBuilder.
    OkHttpClient okHttpClient = builder.build();
    c.h.a.b.e.m.m.a.a(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
    return okHttpClient;
  }
}

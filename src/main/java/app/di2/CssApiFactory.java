/*
 * Produces the CssApi client. It resolves the backend environment, an auth header interceptor, a
 * network error interceptor and the debug interceptors, then passes all four to the nested
 * CcsProvidersModule.CssApiFactory.cssApi builder. DataLoggingRepositoryFactory calls the same
 * builder directly for IP/port environments.
 */
package app.di2;

import app.backend.environment.BackendEnvironment;
import app.network.AuthHeaderInterceptor;
import app.network.DebugInterceptors;
import app.network.NetworkErrorInterceptor;
import dagger.internal.Factory;
import io.swagger.client.api.CssApi;
import javax.inject.Provider;

public final class CssApiFactory implements Factory {
  public final Provider<BackendEnvironment> backendEnvironmentProvider;

  /**
   * Despite the name, yields the AuthHeaderInterceptor, the second builder argument;
   * ServiceFactory in this package produces that type.
   */
  public final Provider<AuthHeaderInterceptor> serviceProvider;

  /**
   * Yields the NetworkErrorInterceptor, the third builder argument.
   */
  public final Provider<NetworkErrorInterceptor> connectivityInterceptorProvider;

  public final Provider<DebugInterceptors> debugInterceptorsProvider;

  public CssApiFactory(Provider<BackendEnvironment> backendEnvironmentProvider,
      Provider<AuthHeaderInterceptor> serviceProvider,
      Provider<NetworkErrorInterceptor> connectivityInterceptorProvider,
      Provider<DebugInterceptors> debugInterceptorsProvider) {
    this.backendEnvironmentProvider = backendEnvironmentProvider;
    this.serviceProvider = serviceProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.debugInterceptorsProvider = debugInterceptorsProvider;
  }

  @Override
  public Object get() {
    CssApi api = CcsProvidersModule.CssApiFactory.cssApi(backendEnvironmentProvider.get(), serviceProvider.get(), connectivityInterceptorProvider.get(), debugInterceptorsProvider.get());
    c.h.a.b.e.m.m.a.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}

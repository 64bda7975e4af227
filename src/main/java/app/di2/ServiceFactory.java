/*
 * Builds the AuthHeaderInterceptor for the injected BackendEnvironment through
 * CcsProvidersModule.provideHeaderInterceptor. DataLoggingRepositoryFactory calls the same method
 * with a BackendSimulatorEnvironment instead.
 */
package app.di2;

import app.backend.environment.BackendEnvironment;
import app.network.AuthHeaderInterceptor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory {
  public final Provider<BackendEnvironment> backendEnvironmentProvider;

  public ServiceFactory(Provider<BackendEnvironment> backendEnvironmentProvider) {
    this.backendEnvironmentProvider = backendEnvironmentProvider;
  }

  @Override
  public Object get() {
    // The environment is resolved afresh on each get call.
    AuthHeaderInterceptor interceptor = CcsProvidersModule.provideHeaderInterceptor(backendEnvironmentProvider.get());
    c.h.a.b.e.m.m.a.a(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}

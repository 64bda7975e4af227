/*
 * Produces the network configuration by resolving the network settings, the network error
 * interceptor and the debug interceptors from their providers. It passes them to
 * GodzillaApiModule.provideEventHubSettingsApiRepository, which wraps them in a new NetworkConfig.
 */
package app.godzilla.di;

import app.network.DebugInterceptors;
import app.network.NetworkErrorInterceptor;
import app.settings.NetworkSettings;

import app.settings.NetworkConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventHubSettingsApiRepositoryFactory implements Factory<NetworkConfig> {
  public final Provider<NetworkSettings> networkSettingsProvider;

  public final Provider<NetworkErrorInterceptor> connectivityInterceptorProvider;

  public final Provider<DebugInterceptors> debugInterceptorsProvider;

  public EventHubSettingsApiRepositoryFactory(Provider<NetworkSettings> networkSettingsProvider,
      Provider<NetworkErrorInterceptor> connectivityInterceptorProvider,
      Provider<DebugInterceptors> debugInterceptorsProvider) {
    this.networkSettingsProvider = networkSettingsProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.debugInterceptorsProvider = debugInterceptorsProvider;
  }

  @Override
  public NetworkConfig get() {
    // Each call resolves all three providers afresh and builds a new NetworkConfig, so this class
    // holds no state beyond the providers themselves.
    NetworkConfig networkConfig = GodzillaApiModule.provideEventHubSettingsApiRepository(networkSettingsProvider.get(), connectivityInterceptorProvider.get(), debugInterceptorsProvider.get());
    c.h.a.b.e.m.m.a.a(networkConfig, "Cannot return null from a non-@Nullable @Provides method");
    return networkConfig;
  }
}

/*
 * Builds the event API repository: get pulls one value from each of the five providers, in
 * constructor order, and hands them to GodzillaApiModule.provideEventApiRepository. Nothing is
 * cached here, so whether callers share one repository depends on how the binding is scoped
 * elsewhere, not on this class.
 */
package app.godzilla.di;

import c.a.cache.ShortLivedCacheProvider;
import app.network.DebugInterceptors;
import app.network.NetworkErrorInterceptor;
import app.settings.NetworkConfig;

import com.google.gson.Gson;
import com.ixtatix.godzilla.api.EventApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventApiRepositoryFactory implements Factory<EventApiRepository> {
  public final Provider<Gson> gsonProvider;

  public final Provider<NetworkConfig> eventHubSettingsApiRepositoryProvider;

  public final Provider<NetworkErrorInterceptor> connectivityInterceptorProvider;

  public final Provider<DebugInterceptors> debugInterceptorsProvider;

  public final Provider<ShortLivedCacheProvider> cacheProviderProvider;

  public EventApiRepositoryFactory(Provider<Gson> gsonProvider,
      Provider<NetworkConfig> eventHubSettingsApiRepositoryProvider,
      Provider<NetworkErrorInterceptor> connectivityInterceptorProvider,
      Provider<DebugInterceptors> debugInterceptorsProvider,
      Provider<ShortLivedCacheProvider> cacheProviderProvider) {
    this.gsonProvider = gsonProvider;
    this.eventHubSettingsApiRepositoryProvider = eventHubSettingsApiRepositoryProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.debugInterceptorsProvider = debugInterceptorsProvider;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public EventApiRepository get() {
    // The interceptors reach the repository both directly and inside the network config. Both
    // copies are the same instances only if their providers return shared objects.
    EventApiRepository repository = GodzillaApiModule.provideEventApiRepository(gsonProvider.get(), eventHubSettingsApiRepositoryProvider.get(), connectivityInterceptorProvider.get(), debugInterceptorsProvider.get(), cacheProviderProvider.get());
    c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

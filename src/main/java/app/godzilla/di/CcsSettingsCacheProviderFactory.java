/*
 * Supplies the short-lived cache provider by passing the registry from its provider to
 * GodzillaApiModule, which returns that same registry object as the result. Each get call asks the
 * provider again rather than keeping a value.
 */
package app.godzilla.di;

import c.a.cache.SettingsCacheRegistry;
import c.a.cache.ShortLivedCacheProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CcsSettingsCacheProviderFactory implements Factory<ShortLivedCacheProvider> {
  public final Provider<SettingsCacheRegistry> ccsSettingsCacheProviderProvider;

  public CcsSettingsCacheProviderFactory(Provider<SettingsCacheRegistry> ccsSettingsCacheProviderProvider) {
    this.ccsSettingsCacheProviderProvider = ccsSettingsCacheProviderProvider;
  }

  @Override
  public ShortLivedCacheProvider get() {
    ShortLivedCacheProvider cacheProvider = GodzillaApiModule.provideCacheProvider(ccsSettingsCacheProviderProvider.get());
    c.h.a.b.e.m.m.a.a(cacheProvider, "Cannot return null from a non-@Nullable @Provides method");
    return cacheProvider;
  }
}

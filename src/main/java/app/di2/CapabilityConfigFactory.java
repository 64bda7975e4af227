/*
 * Builds the SettingsCacheRegistry by resolving a CacheValidator and passing it to
 * CcsProvidersModule.provideCcsSettingsCache, and resolves the validator again on each get call.
 */
package app.di2;

import c.a.cache.CacheValidator;
import c.a.cache.SettingsCacheRegistry;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CapabilityConfigFactory implements Factory {
  public final Provider<CacheValidator> capabilityProvider;

  public CapabilityConfigFactory(Provider<CacheValidator> capabilityProvider) {
    this.capabilityProvider = capabilityProvider;
  }

  @Override
  public Object get() {
    // The registry returned is whatever the module method gives back for that validator.
    SettingsCacheRegistry cache = CcsProvidersModule.provideCcsSettingsCache(capabilityProvider.get());
    c.h.a.b.e.m.m.a.a(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}

/*
 * Returns the injected SettingsCacheRegistry after passing it through
 * CcsProvidersModule.provideResolvedConfig.
 */
package app.di2;

import c.a.cache.SettingsCacheRegistry;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResolvedConfigFactory implements Factory {
  public final Provider<SettingsCacheRegistry> configProvider;

  public ResolvedConfigFactory(Provider<SettingsCacheRegistry> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    SettingsCacheRegistry cache = configProvider.get();
    // The call's return value is dropped, so the result is always the same registry object that
    // configProvider produced.
    CcsProvidersModule.provideResolvedConfig(cache);
    c.h.a.b.e.m.m.a.a(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}

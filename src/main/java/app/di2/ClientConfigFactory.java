/*
 * Supplies the SettingsCacheRegistry from clientConfigProvider after running it through
 * CcsProvidersModule.provideClientConfig.
 */
package app.di2;

import c.a.cache.SettingsCacheRegistry;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientConfigFactory implements Factory {
  public final Provider<SettingsCacheRegistry> clientConfigProvider;

  public ClientConfigFactory(Provider<SettingsCacheRegistry> clientConfigProvider) {
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public Object get() {
    SettingsCacheRegistry cache = clientConfigProvider.get();
    // The module call's return value is not kept, so get hands back the same registry instance it
    // resolved above.
    CcsProvidersModule.provideClientConfig(cache);
    c.h.a.b.e.m.m.a.a(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}

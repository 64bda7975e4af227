/*
 * Supplies a CapabilityRequestMetadataProvider that CcsProvidersModule builds from the current
 * SystemInfo and BuildConfig, and resolves both providers on every get call.
 */
package app.di2;

import app.capability.request.CapabilityRequestMetadataProvider;
import app.build.BuildConfig;
import app.systeminfo.SystemInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CapabilityRequestMetadataFactory implements Factory {
  /**
   * Despite its name, this provider yields the SystemInfo, which goes in as the first module
   * argument.
   */
  public final Provider<SystemInfo> storeProvider;

  /**
   * Yields the BuildConfig, passed as the second module argument.
   */
  public final Provider<BuildConfig> settingsProvider;

  public CapabilityRequestMetadataFactory(Provider<SystemInfo> storeProvider,
      Provider<BuildConfig> settingsProvider) {
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    CapabilityRequestMetadataProvider metadataProvider = CcsProvidersModule.provideCapabilityRequestMetadataProvider(storeProvider.get(), settingsProvider.get());
    c.h.a.b.e.m.m.a.a(metadataProvider, "Cannot return null from a non-@Nullable @Provides method");
    return metadataProvider;
  }
}

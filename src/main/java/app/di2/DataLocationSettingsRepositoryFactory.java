/*
 * Assembles a DataLocationSettingsRepository. Each get call resolves request metadata, the CssApi
 * client, a SubscriptionCacheProvider and a LocaleRepository, and passes them in that order to
 * CcsProvidersModule.provideDataLocationSettingsRepository. Unlike the other repository factories
 * here, it takes a LocaleRepository instead of a CountryResolver.
 */
package app.di2;

import c.a.cache.SubscriptionCacheProvider;
import app.capability.request.CapabilityRequestMetadataProvider;
import app.locale.repository.LocaleRepository;
import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;
import dagger.internal.Factory;
import io.swagger.client.api.CssApi;
import javax.inject.Provider;

public final class DataLocationSettingsRepositoryFactory implements Factory {
  public final Provider<CapabilityRequestMetadataProvider> capabilityRequestMetadataProvider;

  public final Provider<CssApi> cssApiProvider;

  /**
   * Yields the SubscriptionCacheProvider, the third module argument, whatever the field name
   * suggests.
   */
  public final Provider<SubscriptionCacheProvider> dataLocationProvider;

  /**
   * Yields the LocaleRepository, which is the fourth module argument.
   */
  public final Provider<LocaleRepository> storageProvider;

  public DataLocationSettingsRepositoryFactory(
      Provider<CapabilityRequestMetadataProvider> capabilityRequestMetadataProvider,
      Provider<CssApi> cssApiProvider, Provider<SubscriptionCacheProvider> dataLocationProvider,
      Provider<LocaleRepository> storageProvider) {
    this.capabilityRequestMetadataProvider = capabilityRequestMetadataProvider;
    this.cssApiProvider = cssApiProvider;
    this.dataLocationProvider = dataLocationProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public Object get() {
    // Argument order is positional and must match the module method.
    DataLocationSettingsRepository repository = CcsProvidersModule.provideDataLocationSettingsRepository(capabilityRequestMetadataProvider.get(), cssApiProvider.get(), dataLocationProvider.get(), storageProvider.get());
    c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

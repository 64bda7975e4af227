/*
 * Assembles an IftttSettingsRepository. Each get call resolves request metadata, the CssApi
 * client, a NotificationCacheProvider and a CountryResolver, and passes them in that order to
 * CcsProvidersModule.provideIftttSettingsRepository. Apart from the cache provider type, its
 * wiring is the same as in the identity and consent factories.
 */
package app.di2;

import c.a.cache.NotificationCacheProvider;
import app.capability.request.CapabilityRequestMetadataProvider;
import c.a.country.CountryResolver;
import com.ixtatix.ccs.ifttt.repository.IftttSettingsRepository;
import dagger.internal.Factory;
import io.swagger.client.api.CssApi;
import javax.inject.Provider;

public final class IftttSettingsRepositoryFactory implements Factory {
  public final Provider<CapabilityRequestMetadataProvider> capabilityRequestMetadataProvider;

  public final Provider<CssApi> cssApiProvider;

  /**
   * Yields the NotificationCacheProvider, the third module argument.
   */
  public final Provider<NotificationCacheProvider> iftttSettingsProvider;

  /**
   * Yields the CountryResolver, the fourth module argument.
   */
  public final Provider<CountryResolver> userCountryCodeProvider;

  public IftttSettingsRepositoryFactory(
      Provider<CapabilityRequestMetadataProvider> capabilityRequestMetadataProvider,
      Provider<CssApi> cssApiProvider, Provider<NotificationCacheProvider> iftttSettingsProvider,
      Provider<CountryResolver> userCountryCodeProvider) {
    this.capabilityRequestMetadataProvider = capabilityRequestMetadataProvider;
    this.cssApiProvider = cssApiProvider;
    this.iftttSettingsProvider = iftttSettingsProvider;
    this.userCountryCodeProvider = userCountryCodeProvider;
  }

  @Override
  public Object get() {
    // Each get call resolves all four providers again, so nothing is held between calls and the
    // positions must match the module method.
    IftttSettingsRepository repository = CcsProvidersModule.provideIftttSettingsRepository(capabilityRequestMetadataProvider.get(), cssApiProvider.get(), iftttSettingsProvider.get(), userCountryCodeProvider.get());
    c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

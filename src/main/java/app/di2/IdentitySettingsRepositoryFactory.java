/*
 * Assembles an IdentitySettingsRepository. Each get call resolves request metadata, the CssApi
 * client, a ProfileCacheProvider and a CountryResolver, and passes them in that order to
 * CcsProvidersModule.provideIdentitySettingsRepository. The wiring matches the consent factory
 * except for the cache provider type.
 */
package app.di2;

import c.a.cache.ProfileCacheProvider;
import app.capability.request.CapabilityRequestMetadataProvider;
import c.a.country.CountryResolver;
import com.ixtatix.ccs.identity.repository.IdentitySettingsRepository;
import dagger.internal.Factory;
import io.swagger.client.api.CssApi;
import javax.inject.Provider;

public final class IdentitySettingsRepositoryFactory implements Factory {
  public final Provider<CapabilityRequestMetadataProvider> capabilityRequestMetadataProvider;

  public final Provider<CssApi> cssApiProvider;

  /**
   * Yields the ProfileCacheProvider, the third module argument.
   */
  public final Provider<ProfileCacheProvider> identityProvider;

  /**
   * Yields the CountryResolver, the fourth module argument, not a country code value.
   */
  public final Provider<CountryResolver> userCountryCodeProvider;

  public IdentitySettingsRepositoryFactory(
      Provider<CapabilityRequestMetadataProvider> capabilityRequestMetadataProvider,
      Provider<CssApi> cssApiProvider, Provider<ProfileCacheProvider> identityProvider,
      Provider<CountryResolver> userCountryCodeProvider) {
    this.capabilityRequestMetadataProvider = capabilityRequestMetadataProvider;
    this.cssApiProvider = cssApiProvider;
    this.identityProvider = identityProvider;
    this.userCountryCodeProvider = userCountryCodeProvider;
  }

  @Override
  public Object get() {
    // No value is kept between calls; every get resolves all four providers afresh.
    IdentitySettingsRepository repository = CcsProvidersModule.provideIdentitySettingsRepository(capabilityRequestMetadataProvider.get(), cssApiProvider.get(), identityProvider.get(), userCountryCodeProvider.get());
    c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

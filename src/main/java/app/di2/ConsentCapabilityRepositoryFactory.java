/*
 * Assembles a ConsentCapabilityRepository. Each get call resolves four dependencies and passes
 * them in a fixed order to CcsProvidersModule.provideConsentCapabilityRepository: request
 * metadata, the CssApi client, the RegionCacheProvider and the CountryResolver.
 */
package app.di2;

import c.a.cache.RegionCacheProvider;
import app.capability.request.CapabilityRequestMetadataProvider;
import c.a.country.CountryResolver;
import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository;
import dagger.internal.Factory;
import io.swagger.client.api.CssApi;
import javax.inject.Provider;

public final class ConsentCapabilityRepositoryFactory implements Factory {
  /**
   * Supplies the metadata source, which is the first module argument.
   */
  public final Provider<CapabilityRequestMetadataProvider> capabilityRequestMetadataProvider;

  public final Provider<CssApi> cssApiProvider;

  /**
   * Despite the field's name, supplies the RegionCacheProvider, which is the third module
   * argument.
   */
  public final Provider<RegionCacheProvider> consentProvider;

  /**
   * Supplies the CountryResolver, which is the fourth module argument.
   */
  public final Provider<CountryResolver> userCountryCodeProvider;

  public ConsentCapabilityRepositoryFactory(
      Provider<CapabilityRequestMetadataProvider> capabilityRequestMetadataProvider,
      Provider<CssApi> cssApiProvider, Provider<RegionCacheProvider> consentProvider,
      Provider<CountryResolver> userCountryCodeProvider) {
    this.capabilityRequestMetadataProvider = capabilityRequestMetadataProvider;
    this.cssApiProvider = cssApiProvider;
    this.consentProvider = consentProvider;
    this.userCountryCodeProvider = userCountryCodeProvider;
  }

  @Override
  public Object get() {
    // Arguments are positional, so the order here must match the module method's parameter list.
    ConsentCapabilityRepository repository = CcsProvidersModule.provideConsentCapabilityRepository(capabilityRequestMetadataProvider.get(), cssApiProvider.get(), consentProvider.get(), userCountryCodeProvider.get());
    c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

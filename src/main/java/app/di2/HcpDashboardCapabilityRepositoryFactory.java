/*
 * Assembles an HcpDashboardCapabilityRepository. Each get call resolves five dependencies: request
 * metadata, the CssApi client, a DeviceCacheProvider, a CountryResolver and a SchedulersProvider.
 * It passes them in that order to CcsProvidersModule.provideHcpDashboardCapabilityRepository.
 * Besides the remote control factory, it is the only repository factory here that takes a
 * SchedulersProvider.
 */
package app.di2;

import c.a.cache.DeviceCacheProvider;
import app.capability.request.CapabilityRequestMetadataProvider;
import c.a.country.CountryResolver;
import app.scheduling.SchedulersProvider;
import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;
import dagger.internal.Factory;
import io.swagger.client.api.CssApi;
import javax.inject.Provider;

public final class HcpDashboardCapabilityRepositoryFactory implements Factory {
  public final Provider<CapabilityRequestMetadataProvider> capabilityRequestMetadataProvider;

  public final Provider<CssApi> cssApiProvider;

  /**
   * Yields the DeviceCacheProvider, the third module argument.
   */
  public final Provider<DeviceCacheProvider> hcpDashboardProvider;

  public final Provider<CountryResolver> userCountryCodeProvider;

  /**
   * Despite its name, yields the SchedulersProvider, the fifth and last module argument.
   */
  public final Provider<SchedulersProvider> iftttProvider;

  public HcpDashboardCapabilityRepositoryFactory(
      Provider<CapabilityRequestMetadataProvider> capabilityRequestMetadataProvider,
      Provider<CssApi> cssApiProvider, Provider<DeviceCacheProvider> hcpDashboardProvider,
      Provider<CountryResolver> userCountryCodeProvider,
      Provider<SchedulersProvider> iftttProvider) {
    this.capabilityRequestMetadataProvider = capabilityRequestMetadataProvider;
    this.cssApiProvider = cssApiProvider;
    this.hcpDashboardProvider = hcpDashboardProvider;
    this.userCountryCodeProvider = userCountryCodeProvider;
    this.iftttProvider = iftttProvider;
  }

  @Override
  public Object get() {
    // The module call receives each value resolved during this get call, in field order.
    HcpDashboardCapabilityRepository repository = CcsProvidersModule.provideHcpDashboardCapabilityRepository(capabilityRequestMetadataProvider.get(), cssApiProvider.get(), hcpDashboardProvider.get(), userCountryCodeProvider.get(), iftttProvider.get());
    c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

/*
 * Assembles a RemoteControlCapabilityRepository from seven dependencies, the most of the
 * module-backed repository factories here. Each get call resolves request metadata, the CssApi
 * client, CachePreferences, Gson, an OnboardingCacheProvider, a CountryResolver and a
 * SchedulersProvider. It passes them in that order to
 * CcsProvidersModule.provideRemoteControlCapabilityRepository. CachePreferences and Gson are the
 * types that SharedPreferencesStoreFactory and GsonFactory in this package produce.
 */
package app.di2;

import c.a.cache.CachePreferences;
import c.a.cache.OnboardingCacheProvider;
import app.capability.request.CapabilityRequestMetadataProvider;
import c.a.country.CountryResolver;
import app.scheduling.SchedulersProvider;
import com.google.gson.Gson;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import dagger.internal.Factory;
import io.swagger.client.api.CssApi;
import javax.inject.Provider;

public final class RemoteControlCapabilityRepositoryFactory implements Factory {
  public final Provider<CapabilityRequestMetadataProvider> capabilityRequestMetadataProvider;

  public final Provider<CssApi> cssApiProvider;

  /**
   * Despite the name, yields CachePreferences, the third module argument.
   */
  public final Provider<CachePreferences> capabilityConfigProvider;

  /**
   * Yields Gson, the fourth module argument.
   */
  public final Provider<Gson> gsonProvider;

  /**
   * Yields the OnboardingCacheProvider, the fifth module argument.
   */
  public final Provider<OnboardingCacheProvider> settingsProvider;

  public final Provider<CountryResolver> userCountryCodeProvider;

  /**
   * Despite the name, yields the SchedulersProvider, the last module argument.
   */
  public final Provider<SchedulersProvider> remoteControlDataProvider;

  public RemoteControlCapabilityRepositoryFactory(
      Provider<CapabilityRequestMetadataProvider> capabilityRequestMetadataProvider,
      Provider<CssApi> cssApiProvider, Provider<CachePreferences> capabilityConfigProvider,
      Provider<Gson> gsonProvider, Provider<OnboardingCacheProvider> settingsProvider,
      Provider<CountryResolver> userCountryCodeProvider,
      Provider<SchedulersProvider> remoteControlDataProvider) {
    this.capabilityRequestMetadataProvider = capabilityRequestMetadataProvider;
    this.cssApiProvider = cssApiProvider;
    this.capabilityConfigProvider = capabilityConfigProvider;
    this.gsonProvider = gsonProvider;
    this.settingsProvider = settingsProvider;
    this.userCountryCodeProvider = userCountryCodeProvider;
    this.remoteControlDataProvider = remoteControlDataProvider;
  }

  @Override
  public Object get() {
    // All seven providers are invoked on every get call, and their positions must line up with the
    // module method's parameters.
    RemoteControlCapabilityRepository repository = CcsProvidersModule.provideRemoteControlCapabilityRepository(capabilityRequestMetadataProvider.get(), cssApiProvider.get(), capabilityConfigProvider.get(), gsonProvider.get(), settingsProvider.get(), userCountryCodeProvider.get(),
        remoteControlDataProvider.get());
    c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

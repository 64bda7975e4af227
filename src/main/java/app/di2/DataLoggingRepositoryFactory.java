/*
 * Builds the ApplicationDataLoggingRepository itself instead of going through a CcsProvidersModule
 * provide method. On each get call it resolves all seven providers up front, then picks the CssApi
 * by the concrete type of the backend environment. An IpPortBackendEnvironment gets a client from
 * CcsProvidersModule.CssApiFactory.cssApi, the same builder CssApiFactory uses; any other
 * environment uses the injected client. Only the metadata provider, the chosen client, the privacy
 * cache and the country resolver reach the repository.
 */
package app.di2;

import app.backend.environment.BackendEnvironment;
import app.backend.environment.BackendSimulatorEnvironment;
import c.a.cache.PrivacyCacheProvider;
import app.capability.request.CapabilityRequestMetadataProvider;
import c.a.country.CountryResolver;
import app.network.DebugInterceptors;
import app.network.NetworkErrorInterceptor;
import com.ixtatix.ccs.applicationdatalogging.repository.ApplicationDataLoggingRepository;
import dagger.internal.Factory;
import io.swagger.client.api.CssApi;
import javax.inject.Provider;

public final class DataLoggingRepositoryFactory implements Factory {
  public final Provider<CapabilityRequestMetadataProvider>
      capabilityRequestMetadataProvider;

  /**
   * Read for its concrete type; for IP/port environments it also supplies its apiKey and serves as
   * the first argument of the dedicated client.
   */
  public final Provider<BackendEnvironment> backendEnvironmentProvider;

  public final Provider<CssApi> capabilityApiProvider;

  /**
   * Reaches the API builder only in the IP/port branch, where it becomes the dedicated client's
   * network error interceptor.
   */
  public final Provider<NetworkErrorInterceptor> connectivityInterceptorProvider;

  /**
   * Like the connectivity interceptor, goes only to the dedicated client in the IP/port branch.
   */
  public final Provider<DebugInterceptors> debugInterceptorsProvider;

  public final Provider<PrivacyCacheProvider> cacheProvider;

  public final Provider<CountryResolver> userCountryCodeProvider;

  public DataLoggingRepositoryFactory(Provider<CapabilityRequestMetadataProvider> capabilityRequestMetadataProvider, Provider<BackendEnvironment> backendEnvironmentProvider, Provider<CssApi> capabilityApiProvider, Provider<NetworkErrorInterceptor> connectivityInterceptorProvider, Provider<DebugInterceptors> debugInterceptorsProvider, Provider<PrivacyCacheProvider> cacheProvider, Provider<CountryResolver> userCountryCodeProvider) {
    this.capabilityRequestMetadataProvider = capabilityRequestMetadataProvider;
    this.backendEnvironmentProvider = backendEnvironmentProvider;
    this.capabilityApiProvider = capabilityApiProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.debugInterceptorsProvider = debugInterceptorsProvider;
    this.cacheProvider = cacheProvider;
    this.userCountryCodeProvider = userCountryCodeProvider;
  }

  @Override
  public Object get() {
    // All seven providers are resolved before any branch, in field order, so each get call invokes
    // every one of them whatever the environment.
    CapabilityRequestMetadataProvider metadataProvider = capabilityRequestMetadataProvider.get();
    BackendEnvironment backendEnvironment = backendEnvironmentProvider.get();
    CssApi capabilityApi = capabilityApiProvider.get();
    NetworkErrorInterceptor connectivityInterceptor = connectivityInterceptorProvider.get();
    DebugInterceptors debugInterceptors = debugInterceptorsProvider.get();
    PrivacyCacheProvider privacyCacheProvider = cacheProvider.get();
    CountryResolver countryResolver = userCountryCodeProvider.get();
    // Each resolved value goes to g0.j.b.g.d with a label naming it, before any of them is used.
    g0.j.b.g.d(metadataProvider, "capabilityRequestMetadataProvider");
    g0.j.b.g.d(backendEnvironment, "backendEnvironment");
    g0.j.b.g.d(capabilityApi, "capabilityApi");
    g0.j.b.g.d(connectivityInterceptor, "connectivityInterceptor");
    g0.j.b.g.d(debugInterceptors, "debugInterceptors");
    g0.j.b.g.d(privacyCacheProvider, "cacheProvider");
    g0.j.b.g.d(countryResolver, "userCountryCodeProvider");
    // IP/port environments get a dedicated API client, all others reuse the injected one
    CssApi dataLoggingCssApi = backendEnvironment instanceof BackendEnvironment.IpPortBackendEnvironment
            ? CcsProvidersModule.CssApiFactory.cssApi(backendEnvironment, CcsProvidersModule.provideHeaderInterceptor(new BackendSimulatorEnvironment(backendEnvironment.apiKey)), connectivityInterceptor, debugInterceptors)
            : capabilityApi;

    // For IP/port environments the client sends the headers of a BackendSimulatorEnvironment built
    // from the apiKey (its auth-header interceptor). The repository keeps the
    // cache that getPrivacyCache returns here, not the PrivacyCacheProvider.
    ApplicationDataLoggingRepository repository = new ApplicationDataLoggingRepository(metadataProvider,
            dataLoggingCssApi, privacyCacheProvider.getPrivacyCache(), countryResolver);
    // For a non-IP/port environment the repository shares the injected CssApi instance; in the
    // IP/port branch it gets the client from the builder call made during this get.
    c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

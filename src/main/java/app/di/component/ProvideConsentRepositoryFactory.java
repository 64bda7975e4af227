/*
 * Builds a ConsentServiceGateway through NetworkModuleKt.createHealthCheckRepository from three
 * stored sources: a HealthCheckApi, a ConsentCapabilityRepository and a BaseUrlInterceptor. Each
 * get() reads all three again, left to right in that order, and nothing is cached.
 */
package app.di.component;

import app.network.state.ConsentServiceGateway;
import app.network.state.HealthCheckApi;
import app.network.BaseUrlInterceptor;
import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository;

public final class ProvideConsentRepositoryFactory implements d0.b.b {

  /**
   * Holds the HealthCheckApi source, which the constructor receives under the name
   * retrofitProvider; the other two fields keep their parameter names.
   */
  public final f0.a.a<HealthCheckApi> provider;
  public final f0.a.a<ConsentCapabilityRepository> consentRepositoryProvider;
  public final f0.a.a<BaseUrlInterceptor> taskProvider;

  public ProvideConsentRepositoryFactory(final f0.a.a<HealthCheckApi> retrofitProvider, final f0.a.a<ConsentCapabilityRepository> consentRepositoryProvider, final f0.a.a<BaseUrlInterceptor> taskProvider) {
    this.provider = retrofitProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.taskProvider = taskProvider;
  }

  @Override
  public Object get() {
    final ConsentServiceGateway consentServiceGateway =
        NetworkModuleKt.createHealthCheckRepository(provider.get(), consentRepositoryProvider.get(), taskProvider.get());
    c.h.a.b.e.m.m.a.a(consentServiceGateway, "Cannot return null from a non-@Nullable @Provides method");
    return consentServiceGateway;
  }
}

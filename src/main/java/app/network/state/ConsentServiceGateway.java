/*
 * Bundles the health-check API, the consent capability repository and the base-URL interceptor so
 * callers reach all three through one object. HostSaver writes the chosen host into the
 * interceptor held here, so that interceptor instance is state shared across the code using this
 * gateway.
 */
package app.network.state;

import app.network.BaseUrlInterceptor;

import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository;

import g0.j.b.g;

public final class ConsentServiceGateway {
  public final HealthCheckApi healthCheckApi;
  public final ConsentCapabilityRepository consentCapabilityRepository;
  public final BaseUrlInterceptor hostSelectionInterceptor;

  public ConsentServiceGateway(HealthCheckApi healthCheckApi, ConsentCapabilityRepository consentCapabilityRepository, BaseUrlInterceptor hostSelectionInterceptor) {
    g.d(healthCheckApi, "consentServiceHealthCheckApi");
    g.d(consentCapabilityRepository, "consentCapabilityRepository");
    g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
    this.healthCheckApi = healthCheckApi;
    this.consentCapabilityRepository = consentCapabilityRepository;
    this.hostSelectionInterceptor = hostSelectionInterceptor;
  }
}

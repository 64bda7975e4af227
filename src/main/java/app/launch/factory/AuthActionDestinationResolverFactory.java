/*
 * Builds the ConsentRedirectResolver that DestinationNavigator uses when the destination being
 * left is Auth. It combines an InvalidConsentTypesModel and the schedulers, each taken from its
 * own injected source.
 */
package app.launch.factory;

import app.consent3.ConsentRedirectResolver;
import app.consent3.InvalidConsentTypesModel;
import app.scheduling.SchedulersProvider;
import d0.b.b;
import f0.a.a;
import g0.j.b.g;

public final class AuthActionDestinationResolverFactory
  implements b {
  public final a<InvalidConsentTypesModel> invalidConsentTypesModelProvider;

  public final a<SchedulersProvider> schedulersProvider;

  public AuthActionDestinationResolverFactory(
      a<InvalidConsentTypesModel> invalidConsentTypesModelProvider,
      a<SchedulersProvider> schedulersProvider) {
    this.invalidConsentTypesModelProvider = invalidConsentTypesModelProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Both dependencies are fetched before the instance is built, and a new resolver is created on
   * every call. Whether the model is shared between calls depends on what its source returns.
   */
  @Override
  public Object get() {
    InvalidConsentTypesModel invalidConsentTypesModel = invalidConsentTypesModelProvider.get();
    SchedulersProvider schedulers = schedulersProvider.get();
    g.d(invalidConsentTypesModel, "invalidConsentTypesModel");
    g.d(schedulers, "schedulersProvider");
    ConsentRedirectResolver resolver = new ConsentRedirectResolver(invalidConsentTypesModel, schedulers);
    c.h.a.b.e.m.m.a.a(resolver, "Cannot return null from a non-@Nullable @Provides method");
    return resolver;
  }
}

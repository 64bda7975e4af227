/*
 * Builds the IntroDestinationResolver that DestinationNavigator uses when leaving the Intro
 * destination. Unlike the Auth and Consents resolver factories, it also supplies a
 * UserSignedInEntryCondition, alongside the InvalidConsentTypesModel and the schedulers.
 */
package app.launch.factory;

import app.consent3.IntroDestinationResolver;
import app.consent3.InvalidConsentTypesModel;
import app.consent3.UserSignedInEntryCondition;
import app.scheduling.SchedulersProvider;
import d0.b.b;
import f0.a.a;
import g0.j.b.g;

public final class IntroActionDestinationResolverFactory
  implements b {
  public final a<UserSignedInEntryCondition> userIsSignedInProvider;

  public final a<InvalidConsentTypesModel> invalidConsentTypesModelProvider;

  public final a<SchedulersProvider> schedulersProvider;

  public IntroActionDestinationResolverFactory(
      a<UserSignedInEntryCondition> userIsSignedInProvider,
      a<InvalidConsentTypesModel> invalidConsentTypesModelProvider,
      a<SchedulersProvider> schedulersProvider) {
    this.userIsSignedInProvider = userIsSignedInProvider;
    this.invalidConsentTypesModelProvider = invalidConsentTypesModelProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call fetches all three dependencies and constructs a new resolver. Nothing is cached
   * here, so repeated calls yield distinct resolvers. The signed-in condition passed in reads the
   * sign-in state only when its isMet Single is subscribed, not while this factory runs.
   */
  @Override
  public Object get() {
    UserSignedInEntryCondition userIsSignedIn = userIsSignedInProvider.get();
    InvalidConsentTypesModel invalidConsentTypesModel = invalidConsentTypesModelProvider.get();
    SchedulersProvider schedulers = schedulersProvider.get();
    g.d(userIsSignedIn, "userIsSignedInEntryCondition");
    g.d(invalidConsentTypesModel, "invalidConsentTypesModel");
    g.d(schedulers, "schedulersProvider");
    IntroDestinationResolver resolver =
        new IntroDestinationResolver(userIsSignedIn, invalidConsentTypesModel, schedulers);
    c.h.a.b.e.m.m.a.a(resolver, "Cannot return null from a non-@Nullable @Provides method");
    return resolver;
  }
}

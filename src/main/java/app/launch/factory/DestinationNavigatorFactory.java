/*
 * Assembles a DestinationNavigator from three destination resolvers and the schedulers. The
 * resolvers are the types that IntroActionDestinationResolverFactory,
 * AuthActionDestinationResolverFactory and ConsentsActionDestinationResolverFactory build, and the
 * navigator sends Intro, Auth and Consents destinations to them in turn.
 */
package app.launch.factory;

import app.consent3.ConsentListResolver;
import app.consent3.ConsentRedirectResolver;
import app.consent3.DestinationNavigator;
import app.consent3.IntroDestinationResolver;
import app.scheduling.SchedulersProvider;
import d0.b.b;
import f0.a.a;
import g0.j.b.g;

public final class DestinationNavigatorFactory implements b {
  public final a<IntroDestinationResolver> introResolverProvider;

  public final a<ConsentRedirectResolver> authResolverProvider;

  public final a<ConsentListResolver> consentsResolverProvider;

  public final a<SchedulersProvider> schedulersProvider;

  public DestinationNavigatorFactory(
      a<IntroDestinationResolver> introResolverProvider,
      a<ConsentRedirectResolver> authResolverProvider,
      a<ConsentListResolver> consentsResolverProvider,
      a<SchedulersProvider> schedulersProvider) {
    this.introResolverProvider = introResolverProvider;
    this.authResolverProvider = authResolverProvider;
    this.consentsResolverProvider = consentsResolverProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * All four dependencies are fetched on every call and a new navigator is built each time. The
   * arguments follow the navigator constructor's order of intro, auth, consents, then schedulers.
   * That order is what ties each resolver to the destination type it serves, so it must be kept if
   * the constructor changes.
   */
  @Override
  public Object get() {
    IntroDestinationResolver introResolver = introResolverProvider.get();
    ConsentRedirectResolver authResolver = authResolverProvider.get();
    ConsentListResolver consentsResolver = consentsResolverProvider.get();
    SchedulersProvider schedulers = schedulersProvider.get();
    g.d(introResolver, "introActionDestinationResolver");
    g.d(authResolver, "authActionDestinationResolver");
    g.d(consentsResolver, "consentsActionDestinationResolver");
    g.d(schedulers, "schedulersProvider");
    DestinationNavigator navigator =
        new DestinationNavigator(introResolver, authResolver, consentsResolver, schedulers);
    c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}

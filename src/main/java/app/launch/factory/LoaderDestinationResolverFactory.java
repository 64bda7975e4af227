/*
 * Builds the EntryConditionResolver from three entry conditions and the schedulers. The conditions
 * are whether the user is signed in, whether all consents are valid and whether the intro is
 * completed. They are the types built by UserSignedInEntryConditionFactory,
 * AllConsentsValidEntryConditionFactory and IsIntroCompletedEntryConditionFactory.
 */
package app.launch.factory;

import app.consent3.ConsentEntryCondition;
import app.consent3.EntryConditionResolver;
import app.consent3.IntroCompletedCondition;
import app.consent3.UserSignedInEntryCondition;
import app.scheduling.SchedulersProvider;
import d0.b.b;
import f0.a.a;
import g0.j.b.g;

public final class LoaderDestinationResolverFactory
  implements b {
  public final a<UserSignedInEntryCondition> userIsSignedInProvider;

  public final a<ConsentEntryCondition> allConsentsValidProvider;

  public final a<IntroCompletedCondition> isIntroCompletedProvider;

  public final a<SchedulersProvider> schedulersProvider;

  public LoaderDestinationResolverFactory(
      a<UserSignedInEntryCondition> userIsSignedInProvider,
      a<ConsentEntryCondition> allConsentsValidProvider,
      a<IntroCompletedCondition> isIntroCompletedProvider,
      a<SchedulersProvider> schedulersProvider) {
    this.userIsSignedInProvider = userIsSignedInProvider;
    this.allConsentsValidProvider = allConsentsValidProvider;
    this.isIntroCompletedProvider = isIntroCompletedProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The constructor receives the signed-in, consents-valid and intro-completed conditions in that
   * order, then the schedulers. Keep that order when editing, since the resolver's parameters are
   * not shown to enforce it. A new resolver is built from freshly fetched dependencies on every
   * call, and none of them is stored here.
   */
  @Override
  public Object get() {
    UserSignedInEntryCondition userIsSignedIn = userIsSignedInProvider.get();
    ConsentEntryCondition allConsentsValid = allConsentsValidProvider.get();
    IntroCompletedCondition isIntroCompleted = isIntroCompletedProvider.get();
    SchedulersProvider schedulers = schedulersProvider.get();
    g.d(userIsSignedIn, "userIsSignedInEntryCondition");
    g.d(allConsentsValid, "allConsentsValidEntryCondition");
    g.d(isIntroCompleted, "isIntroCompletedEntryCondition");
    g.d(schedulers, "schedulersProvider");
    EntryConditionResolver resolver =
        new EntryConditionResolver(userIsSignedIn, allConsentsValid, isIntroCompleted, schedulers);
    c.h.a.b.e.m.m.a.a(resolver, "Cannot return null from a non-@Nullable @Provides method");
    return resolver;
  }
}

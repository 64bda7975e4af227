/*
 * Builds a UserSignedInEntryCondition around the UserStateReader taken from the injected source.
 * IntroActionDestinationResolverFactory and LoaderDestinationResolverFactory both take this
 * condition type.
 */
package app.launch.factory;

import app.consent3.UserSignedInEntryCondition;
import app.userstate.UserStateReader;
import d0.b.b;
import f0.a.a;
import g0.j.b.g;

public final class UserSignedInEntryConditionFactory
  implements b {
  public final a<UserStateReader> userStateProvider;

  public UserSignedInEntryConditionFactory(
      a<UserStateReader> userStateProvider) {
    this.userStateProvider = userStateProvider;
  }

  /**
   * A new condition is made per call. The reader is queried only when the condition's isMet Single
   * is subscribed, not here.
   */
  @Override
  public Object get() {
    UserStateReader userStateReader = userStateProvider.get();
    g.d(userStateReader, "userStateProvider");
    UserSignedInEntryCondition condition = new UserSignedInEntryCondition(userStateReader);
    c.h.a.b.e.m.m.a.a(condition, "Cannot return null from a non-@Nullable @Provides method");
    return condition;
  }
}

/*
 * Builds the IntroCompletedCondition from an IntroCompletionSaver;
 * LoaderDestinationResolverFactory passes this condition as the third argument of
 * EntryConditionResolver.
 */
package app.launch.factory;

import app.consent3.IntroCompletedCondition;
import app.consent3.IntroCompletionSaver;
import d0.b.b;
import f0.a.a;
import g0.j.b.g;

public final class IsIntroCompletedEntryConditionFactory
  implements b {
  public final a<IntroCompletionSaver> introCompletionStateModelProvider;

  public IsIntroCompletedEntryConditionFactory(
      a<IntroCompletionSaver> introCompletionStateModelProvider) {
    this.introCompletionStateModelProvider = introCompletionStateModelProvider;
  }

  /**
   * Each call fetches the saver from its source and constructs a new condition around it, keeping
   * nothing between calls.
   */
  @Override
  public Object get() {
    IntroCompletionSaver introCompletionStateModel = introCompletionStateModelProvider.get();
    g.d(introCompletionStateModel, "featureIntroCompletionStateModel");
    IntroCompletedCondition condition = new IntroCompletedCondition(introCompletionStateModel);
    c.h.a.b.e.m.m.a.a(condition, "Cannot return null from a non-@Nullable @Provides method");
    return condition;
  }
}

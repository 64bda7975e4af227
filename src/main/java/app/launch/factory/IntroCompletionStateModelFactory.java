/*
 * Builds an IntroCompletionSaver over an IntroCompletionStateRepository.
 * IsIntroCompletedEntryConditionFactory takes an IntroCompletionSaver to build the intro-completed
 * entry condition.
 */
package app.launch.factory;

import app.consent3.IntroCompletionSaver;
import app.consent3.IntroCompletionStateRepository;
import d0.b.b;
import f0.a.a;
import g0.j.b.g;

public final class IntroCompletionStateModelFactory
  implements b {
  public final a<IntroCompletionStateRepository> introCompletionStateRepositoryProvider;

  public IntroCompletionStateModelFactory(
      a<IntroCompletionStateRepository> introCompletionStateRepositoryProvider) {
    this.introCompletionStateRepositoryProvider = introCompletionStateRepositoryProvider;
  }

  /**
   * A new saver wrapping the freshly fetched repository is created on every call, and this factory
   * keeps no instance of its own.
   */
  @Override
  public Object get() {
    IntroCompletionStateRepository introCompletionStateRepository =
        introCompletionStateRepositoryProvider.get();
    g.d(introCompletionStateRepository, "introCompletionStateRepository");
    IntroCompletionSaver model = new IntroCompletionSaver(introCompletionStateRepository);
    c.h.a.b.e.m.m.a.a(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}

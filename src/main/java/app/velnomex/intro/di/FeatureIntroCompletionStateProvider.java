/*
 * Supplies an IntroCompletionSaver by reading IntroPreferences from repositoryProvider and passing
 * them to IntroModule.provideFeatureIntroCompletionState. That method wraps them in a new saver on
 * every call.
 */
package app.velnomex.intro.di;

import app.clinic.data.IntroPreferences;
import app.consent3.IntroCompletionSaver;

import d0.b.b;

import f0.a.a;

public final class FeatureIntroCompletionStateProvider implements b<IntroCompletionSaver> {
  public final a<IntroPreferences> repositoryProvider;

  public FeatureIntroCompletionStateProvider(a<IntroPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IntroCompletionSaver get() {
    IntroCompletionSaver completionSaver = IntroModule.provideFeatureIntroCompletionState(repositoryProvider.get());
    c.h.a.b.e.m.m.a.a(completionSaver, "Cannot return null from a non-@Nullable @Provides method");
    return completionSaver;
  }
}

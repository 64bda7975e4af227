/*
 * Builds an IntroPresenter on each get call. It reads a navigator from introNavigatorProvider and
 * a saver from stateModelProvider, then passes them in that order to
 * IntroModule.provideIntroPresenter.
 */
package app.velnomex.intro.di;

import app.consent3.IntroCompletionSaver;
import app.velnomex.intro.navigation.IntroNavigator;
import app.velnomex.intro.navigation.IntroPresenter;

import d0.b.b;

import f0.a.a;

public final class IntroPresenterProvider implements b<IntroPresenter> {
  public final a<IntroNavigator> introNavigatorProvider;

  /**
   * Supplies the saver that the presenter keeps as featureIntroCompletionStateModel.
   */
  public final a<IntroCompletionSaver> stateModelProvider;

  public IntroPresenterProvider(a<IntroNavigator> introNavigatorProvider,
      a<IntroCompletionSaver> stateModelProvider) {
    this.introNavigatorProvider = introNavigatorProvider;
    this.stateModelProvider = stateModelProvider;
  }

  @Override
  public IntroPresenter get() {
    IntroPresenter presenter = IntroModule.provideIntroPresenter(introNavigatorProvider.get(), stateModelProvider.get());
    c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}

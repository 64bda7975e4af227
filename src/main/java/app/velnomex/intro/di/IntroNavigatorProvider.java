/*
 * Turns the intro fragment read from fragmentProvider into an IntroNavigator through
 * IntroModule.provideIntroNavigator. A new navigator is built on every get call.
 */
package app.velnomex.intro.di;

import app.velnomex.intro.navigation.IntroNavigator;

import com.ixtatix.velnomex.intro.presentation.VelnoMexIntroFragment;

import d0.b.b;

import f0.a.a;

public final class IntroNavigatorProvider implements b<IntroNavigator> {
  public final a<VelnoMexIntroFragment> fragmentProvider;

  public IntroNavigatorProvider(a<VelnoMexIntroFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IntroNavigator get() {
    IntroNavigator navigator = IntroModule.provideIntroNavigator(fragmentProvider.get());
    c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}

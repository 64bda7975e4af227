/*
 * Dagger factory that turns the injected FragmentActivity provider into a new EqualizerNavigator,
 * through EqualizerNavigatorModule, on each get call.
 */
package c.a.streaming.equalizer.di;

import androidx.fragment.app.FragmentActivity;

import c.a.streaming.equalizer.ui.EqualizerNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EqualizerNavigatorModule_ProvideNavigatorFactory implements Factory {
  public final Provider<FragmentActivity> activityProvider;

  public EqualizerNavigatorModule_ProvideNavigatorFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    // The activity is looked up on each get call, not when the factory is built.
    EqualizerNavigator navigator = EqualizerNavigatorModule.provideNavigator(activityProvider.get());
    c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}

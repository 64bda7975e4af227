/*
 * Dagger module that supplies an EqualizerNavigator bound to the given FragmentActivity; each call
 * creates a new navigator.
 */
package c.a.streaming.equalizer.di;

import androidx.fragment.app.FragmentActivity;

import c.a.streaming.equalizer.ui.EqualizerNavigator;

import g0.j.b.Intrinsics;

public abstract class EqualizerNavigatorModule {
  public static final EqualizerNavigator provideNavigator(FragmentActivity activity) {
    Intrinsics.d(activity, "activity");
    return new EqualizerNavigator(activity);
  }
}

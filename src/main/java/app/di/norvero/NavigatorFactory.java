/*
 * Dagger factory that wraps the FindMyNorveRoFragment from its provider in a
 * FindMyNorveRoNavigator, through NorveRoModule.provideNavigator.
 */
package app.di.norvero;

import c.a.a.b.findmyhearingaids.FindMyNorveRoNavigator;

import com.ixtatix.remotecontrol.presentation.findMyNorveRo.FindMyNorveRoFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory that provides a new object when you call Provider.get() */
@SuppressWarnings("rawtypes")
public final class NavigatorFactory implements Factory {

  public final Provider<FindMyNorveRoFragment> fragmentProvider;

  public NavigatorFactory(Provider<FindMyNorveRoFragment> fragmentProvider) {

    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    // provideNavigator constructs a new navigator on each call, so every get returns a distinct
    // instance; callers that need one shared navigator must cache it.
    FindMyNorveRoNavigator dependency =
        NorveRoModule.provideNavigator(fragmentProvider.get());
    c.h.a.b.e.m.m.a.a(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}

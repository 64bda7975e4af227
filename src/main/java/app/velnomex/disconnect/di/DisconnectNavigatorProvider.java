package app.velnomex.disconnect.di;

import app.velnomex.disconnect.navigation.DisconnectNavigator;

import com.ixtatix.velnomex.disconnect.presentation.VelnoMexDisconnectFragment;

import d0.b.b;

import f0.a.a;

import g0.j.b.g;

public final class DisconnectNavigatorProvider implements b<DisconnectNavigator> {
  public final a<VelnoMexDisconnectFragment> fragmentProvider;

  public DisconnectNavigatorProvider(a<VelnoMexDisconnectFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Builds a new navigator on every call. The fragment itself is passed as the
   * NavControllerProvider, so VelnoMexDisconnectFragment must implement that interface.
   */
  @Override
  public DisconnectNavigator get() {
    VelnoMexDisconnectFragment fragment = fragmentProvider.get();
    g.d(fragment, "velnoMexDisconnectFragment");
    DisconnectNavigator navigator = new DisconnectNavigator(fragment);
    c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}

/*
 * Wraps the disconnect-confirmed fragment in a DisconnectConfirmedNavigator. Each get call reads
 * the fragment from fragmentProvider at that moment and builds a new navigator, so nothing is
 * cached between calls.
 */
package app.velnomex.disconnectconfirmed.di;

import app.velnomex.disconnectconfirmed.navigation.DisconnectConfirmedNavigator;

import com.ixtatix.velnomex.disconnectconfirmed.presentation.VelnoMexDisconnectConfirmedFragment;

import d0.b.b;

import f0.a.a;

import g0.j.b.g;

public final class DisconnectConfirmedNavigatorProvider implements b<DisconnectConfirmedNavigator> {
    /**
     * Read on every get call, so each navigator wraps whatever fragment this field returns at that
     * time.
     */
    public final a<VelnoMexDisconnectConfirmedFragment> fragmentProvider;

    public DisconnectConfirmedNavigatorProvider(a<VelnoMexDisconnectConfirmedFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * Creates a new navigator per call around the current VelnoMexDisconnectConfirmedFragment,
     * which is passed as the NavControllerProvider and so must implement that interface.
     */
    @Override
    public DisconnectConfirmedNavigator get() {
        VelnoMexDisconnectConfirmedFragment fragment = fragmentProvider.get();
        g.d(fragment, "velnoMexDisconnectConfirmedFragment");
        DisconnectConfirmedNavigator navigator = new DisconnectConfirmedNavigator(fragment);
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}

/*
 * Creates a new DisconnectConfirmedPresenter on each get call from the navigator read out of
 * navigatorProvider. The provider holds no other state.
 */
package app.velnomex.disconnectconfirmed.di;

import app.velnomex.disconnectconfirmed.navigation.DisconnectConfirmedNavigator;
import app.velnomex.disconnectconfirmed.navigation.DisconnectConfirmedPresenter;

import d0.b.b;

import f0.a.a;

import g0.j.b.g;

public final class DisconnectConfirmedPresenterProvider implements b<DisconnectConfirmedPresenter> {
    public final a<DisconnectConfirmedNavigator> navigatorProvider;

    public DisconnectConfirmedPresenterProvider(a<DisconnectConfirmedNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public DisconnectConfirmedPresenter get() {
        // Read anew per call; whether the navigator is new or shared depends on what
        // navigatorProvider returns.
        DisconnectConfirmedNavigator navigator = navigatorProvider.get();
        g.d(navigator, "navigator");
        DisconnectConfirmedPresenter presenter = new DisconnectConfirmedPresenter(navigator);
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

/*
 * Holds the NavControllerProvider given at construction in navigableView, the navigator's only
 * state.
 */
package app.velnomex.disconnectconfirmed.navigation;

import app.consent2.NavControllerProvider;

import g0.j.b.g;

public final class DisconnectConfirmedNavigator {

    public final NavControllerProvider navigableView;

    public DisconnectConfirmedNavigator(NavControllerProvider navigableView) {
        g.d(navigableView, "navigableView");
        this.navigableView = navigableView;
    }
}

/*
 * Keeps the disconnect-confirmed navigator on top of LifecycleHelper and declares no methods
 * beyond its constructor.
 */
package app.velnomex.disconnectconfirmed.navigation;

import app.ui.base.LifecycleHelper;

import g0.j.b.g;

public final class DisconnectConfirmedPresenter extends LifecycleHelper {
    public final DisconnectConfirmedNavigator navigator;

    public DisconnectConfirmedPresenter(DisconnectConfirmedNavigator navigator) {
        super();
        g.d(navigator, "navigator");
        this.navigator = navigator;
    }
}

/*
 * Holds the NavControllerProvider that DisconnectPresenter uses, through navigableView, to
 * navigate after a successful disconnect.
 */
package app.velnomex.disconnect.navigation;

import app.consent2.NavControllerProvider;

import g0.j.b.g;

public final class DisconnectNavigator {

    public final NavControllerProvider navigableView;

    public DisconnectNavigator(NavControllerProvider navigableView) {
        g.d(navigableView, "navigableView");
        this.navigableView = navigableView;
    }
}

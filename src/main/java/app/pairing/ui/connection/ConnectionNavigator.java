/*
 * Holds the NavControllerProvider that NavigateToPairingListAction reaches through
 * NoConnectionPresenter. The reference is fixed at construction.
 */
package app.pairing.ui.connection;

import app.consent2.NavControllerProvider;

import g0.j.b.Intrinsics;

public final class ConnectionNavigator {
    public final NavControllerProvider navigableView;

    public ConnectionNavigator(NavControllerProvider navigableView) {
        super();
        Intrinsics.d(navigableView, "navigableView");
        this.navigableView = navigableView;
    }
}

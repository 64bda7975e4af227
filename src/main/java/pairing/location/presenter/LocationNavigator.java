/*
 * Holds the two targets that location permission code navigates through: the view as a
 * NavControllerProvider and the pairing activity. Each is passed to g.d with its parameter name
 * before it is stored.
 */
package pairing.location.presenter;

import app.consent2.NavControllerProvider;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;

import g0.j.b.g;

public final class LocationNavigator {
    public final NavControllerProvider navigableView;
    public final PairingActivity activity;

    public LocationNavigator(NavControllerProvider navigableView, PairingActivity activity) {
        g.d(navigableView, "navigableView");
        g.d(activity, "activity");
        this.navigableView = navigableView;
        this.activity = activity;
    }
}

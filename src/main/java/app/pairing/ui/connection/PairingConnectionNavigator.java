/*
 * Holds the navigable view and the activity for the connection step. ShowNoBluetoothConsumer reads
 * navigableView from it through the presenter. Both references are fixed at construction.
 */
package app.pairing.ui.connection;

import androidx.appcompat.app.AppCompatActivity;

import app.consent2.NavControllerProvider;

import g0.j.b.Intrinsics;

public final class PairingConnectionNavigator {
    public final NavControllerProvider navigableView;
    public final AppCompatActivity activity;

    public PairingConnectionNavigator(NavControllerProvider navigableView, AppCompatActivity activity) {
        super();
        Intrinsics.d(navigableView, "navigableView");
        Intrinsics.d(activity, "activity");
        this.navigableView = navigableView;
        this.activity = activity;
    }
}

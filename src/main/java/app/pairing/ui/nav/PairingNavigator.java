/*
 * Holds the navigable view and the activity used by the no-Bluetooth step. leaveBluetoothScreen
 * uses navigableView, while requestEnableBluetooth and NavigateToMainAction use the activity. Both
 * references are fixed at construction.
 */
package app.pairing.ui.nav;

import androidx.appcompat.app.AppCompatActivity;

import app.consent2.NavControllerProvider;

import g0.j.b.Intrinsics;

public final class PairingNavigator {
    public final NavControllerProvider navigableView;
    public final AppCompatActivity activity;

    public PairingNavigator(NavControllerProvider navigableView, AppCompatActivity activity) {
        super();
        Intrinsics.d(navigableView, "navigableView");
        Intrinsics.d(activity, "activity");
        this.navigableView = navigableView;
        this.activity = activity;
    }
}

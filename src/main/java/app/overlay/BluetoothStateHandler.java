/*
 * Reacts to Bluetooth on and off values for the programs presenter: when Bluetooth is off and the
 * OFF_BLUETOOTH_DIALOG build flag is false it shows the Bluetooth-off dialog, otherwise it shows
 * the content.
 */
package app.overlay;

import app.config.BuildConfig;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

public final class BluetoothStateHandler<T> implements Consumer {
    public final ProgramsPresenter presenter;

    public BluetoothStateHandler(ProgramsPresenter programsPresenter) {
        this.presenter = programsPresenter;
    }

    @Override // e0.b.a0.Consumer
    public void accept(Object obj) {
        Boolean bool2 = (Boolean) obj;
        Intrinsics.a(bool2, "enabled");
        if (!bool2.booleanValue()) {
            Boolean offBluetoothDialog = BuildConfig.OFF_BLUETOOTH_DIALOG;
            Intrinsics.a(offBluetoothDialog, "BuildConfig.OFF_BLUETOOTH_DIALOG");
            // With the build flag true, a disabled adapter falls through and gets the same
            // showContent call as an enabled one.
            if (!offBluetoothDialog.booleanValue()) {
                this.presenter.view.showBluetoothOffDialog();
                return;
            }
        }
        this.presenter.view.showContent();
    }
}

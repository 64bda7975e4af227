/*
 * Receives the Bluetooth-off emissions filtered by PairingConnectionPresenter and ignores the
 * Boolean value. It hands the connection navigator's navigable view, the connection-to-noBluetooth
 * action id and a bundle to a.a.
 */
package app.pairing.ui.connection;

import android.os.Bundle;

import app.consent2.NavControllerProvider;

import com.weldefen.remotecontrol.R;

import e0.b.a0.Consumer;

public final class ShowNoBluetoothConsumer<T> implements Consumer<Boolean> {
    @Override
    public void accept(Boolean it) {
        NavControllerProvider navigableView = this.presenter.navigator.navigableView;
        Bundle bundle = new Bundle();
        // Every call builds a fresh bundle with PROBLEM_DURING_CONNECTION set to true.
        bundle.putBoolean("PROBLEM_DURING_CONNECTION", true);
        c.h.a.b.e.m.m.a.a(navigableView, R.id.action_pairingConnectionFragment_to_noBluetoothFragment, 0, bundle, 2);
    }

    public ShowNoBluetoothConsumer(PairingConnectionPresenter presenter) {
        this.presenter = presenter;
    }

    public final PairingConnectionPresenter presenter;
}

package app.pairing.ui.nav;

import e0.b.a0.Consumer;

/**
 * Function to leave the Bluetooth screen if Bluetooth is enabled.
 */
public final class LeaveBluetoothScreenConsumer<T> implements Consumer<Boolean> {
    /**
     * The emitted value is not read. The presenter's own bluetoothEnabled field decides where
     * leaveBluetoothScreen navigates.
     */
    @Override
    public void accept(Boolean bluetoothEnabled) {
        this.presenter.leaveBluetoothScreen();
    }

    public LeaveBluetoothScreenConsumer(NoBluetoothPresenter presenter) {
        this.presenter = presenter;
    }

    public final NoBluetoothPresenter presenter;
}

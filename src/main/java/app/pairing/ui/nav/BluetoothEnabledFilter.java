/*
 * Shared stateless predicate that passes only emissions where Bluetooth is on.
 * NoBluetoothPresenter filters both of its Bluetooth subscriptions with it.
 */
package app.pairing.ui.nav;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class BluetoothEnabledFilter<T> implements Predicate<Boolean> {

    public static final BluetoothEnabledFilter instance = new BluetoothEnabledFilter();

    @Override
    public boolean test(Boolean bluetoothEnabled) {
        Intrinsics.d(bluetoothEnabled, "bluetoothEnabled");
        return bluetoothEnabled;
    }
}

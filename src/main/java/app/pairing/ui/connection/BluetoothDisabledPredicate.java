/*
 * Shared stateless predicate that inverts the Bluetooth flag, so a filter using it passes only
 * emissions where Bluetooth is off.
 */
package app.pairing.ui.connection;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class BluetoothDisabledPredicate<T> implements Predicate<Boolean> {

    public static final BluetoothDisabledPredicate instance = new BluetoothDisabledPredicate();

    @Override
    public boolean test(Boolean bluetoothEnabled) {
        Intrinsics.d(bluetoothEnabled, "bluetoothEnabled");
        return !bluetoothEnabled;
    }
}

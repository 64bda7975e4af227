package com.telvotro.ble.domain;

import android.bluetooth.BluetoothDevice;

/** Bond state of a Bluetooth device, from the {@link BluetoothDevice} BOND_* constants. */
public enum BondState {
    NONE(BluetoothDevice.BOND_NONE),
    BONDING(BluetoothDevice.BOND_BONDING),
    BONDED(BluetoothDevice.BOND_BONDED);

    public final int value;

    BondState(int value) {
        this.value = value;
    }

    public static BondState fromValue(int value) {
        for (BondState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return NONE;
    }
}

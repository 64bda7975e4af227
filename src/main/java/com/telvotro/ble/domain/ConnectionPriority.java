package com.telvotro.ble.domain;

import android.bluetooth.BluetoothGatt;

/** Connection priority; {@link #value} is the BluetoothGatt CONNECTION_PRIORITY_* constant. */
public enum ConnectionPriority {
    BALANCED(BluetoothGatt.CONNECTION_PRIORITY_BALANCED),
    HIGH(BluetoothGatt.CONNECTION_PRIORITY_HIGH),
    LOW_POWER(BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER);

    public final int value;

    ConnectionPriority(int value) {
        this.value = value;
    }
}

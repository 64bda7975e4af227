/*
 * Maps a BluetoothProfile connection-state number to a constant by scanning every constant in
 * order. Any number that is not listed gives UNKNOWN, whose -1 is not a profile state.
 */
package com.telvotro.ble.domain;

import android.bluetooth.BluetoothProfile;

/** GATT link state, from the {@link BluetoothProfile} state constants. */
public enum ConnectionState {
    DISCONNECTED(BluetoothProfile.STATE_DISCONNECTED),
    CONNECTING(BluetoothProfile.STATE_CONNECTING),
    CONNECTED(BluetoothProfile.STATE_CONNECTED),
    DISCONNECTING(BluetoothProfile.STATE_DISCONNECTING),
    UNKNOWN(-1);

    public final int value;

    ConnectionState(int value) {
        this.value = value;
    }

    public static ConnectionState fromValue(int value) {
        for (ConnectionState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return UNKNOWN;
    }
}

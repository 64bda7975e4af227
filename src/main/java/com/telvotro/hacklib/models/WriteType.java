/*
 * Maps a write-type code to a constant whose value is passed to
 * BluetoothGattCharacteristic.setWriteType. The from method throws for codes other than 1 and 2.
 */
package com.telvotro.hacklib.models;

public enum WriteType {
    WITHOUT_RESPONSE(1),
    WITH_RESPONSE(2);

    public final int value;

    WriteType(int val) {
        value = val;
    }

    public static WriteType from(int v) {
        for (WriteType type : values()) {
            if (type.value == v) {
                return type;
            }
        }
        throw new IllegalArgumentException("Value: " + v + " not present.");
    }
}

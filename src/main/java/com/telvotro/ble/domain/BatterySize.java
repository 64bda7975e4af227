package com.telvotro.ble.domain;

/** Battery type of a hearing aid, as reported by the connection kernel. */
public enum BatterySize {
    UNKNOWN(-1),
    SIZE_10(0),
    SIZE_13(1),
    SIZE_312(2),
    SIZE_312_PLUS(3),
    SIZE_675(4),
    RECHARGEABLE(5);

    public final int value;

    BatterySize(int value) {
        this.value = value;
    }

    public static BatterySize fromValue(int value) {
        for (BatterySize size : values()) {
            if (size.value == value) {
                return size;
            }
        }
        return UNKNOWN;
    }
}

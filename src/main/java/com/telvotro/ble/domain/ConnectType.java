package com.telvotro.ble.domain;

/** How a GATT connection is opened; {@link #value} is the autoConnect flag of connectGatt. */
public enum ConnectType {
    DIRECT(false),
    AUTO(true);

    public final boolean value;

    ConnectType(boolean value) {
        this.value = value;
    }

    /** True for any automatic (background) connection. */
    public boolean isAnyAuto() {
        return value;
    }

    public static ConnectType from(
boolean autoConnect) {
        return autoConnect ? AUTO : DIRECT;
    }
}

package com.telvotro.ble.domain;

/** Hardware platform configuration of a hearing aid, as reported by the connection kernel. */
public enum HipcHardwarePlatformConfigurationUid {
    UNKNOWN(-1),
    PLATFORM_1(1),
    PLATFORM_2(2),
    PLATFORM_3(3);

    public final int value;

    HipcHardwarePlatformConfigurationUid(int value) {
        this.value = value;
    }

    public static HipcHardwarePlatformConfigurationUid fromValue(int value) {
        for (HipcHardwarePlatformConfigurationUid uid : values()) {
            if (uid.value == value) {
                return uid;
            }
        }
        return UNKNOWN;
    }
}

package com.telvotro.ble.domain;

/** Power style of a hearing aid, as reported by the connection kernel. */
public enum HearingAidStyle {
    UNKNOWN(-1),
    DISPOSABLE_BATTERY(0),
    RECHARGEABLE(1);

    public final int value;

    HearingAidStyle(int value) {
        this.value = value;
    }

    public static HearingAidStyle fromValue(int value) {
        for (HearingAidStyle style : values()) {
            if (style.value == value) {
                return style;
            }
        }
        return UNKNOWN;
    }
}

package com.telvotro.ble.domain;

/**
 * Side of a hearing aid. The ordinal is used by callers (LEFT = 1, RIGHT = 2); {@link #value} is the
 * number the connection kernel reports for a side.
 */
public enum HearingAidSide {
    UNKNOWN(-1),
    LEFT(0),
    RIGHT(1),
    BOTH(2);

    public final int value;

    HearingAidSide(int value) {
        this.value = value;
    }

    public static HearingAidSide fromValue(int value) {
        for (HearingAidSide side : values()) {
            if (side.value == value) {
                return side;
            }
        }
        return UNKNOWN;
    }
}

/*
 * Maps the housing-style number reported by the kernel to a constant carrying its display name.
 * fromValue scans every constant in order. Any number that is not listed, e.g. 11, gives UNKNOWN
 * with an empty name.
 */
package com.telvotro.ble.domain;

/** Audiological (housing) style of a hearing aid, as reported by the connection kernel. */
public enum AudiologicalStyle {
    UNKNOWN(-1, ""),
    MINI_RITE(0, "miniRITE"),
    MINI_RITE_T(1, "miniRITE T"),
    RITE(2, "RITE"),
    MINI_BTE(3, "miniBTE"),
    BTE(4, "BTE"),
    BTE_PLUS_POWER(5, "BTE PlusPower"),
    ITE_FULL_SHELL(6, "ITE FS"),
    ITE_HALF_SHELL(7, "ITE HS"),
    ITC(8, "ITC"),
    CIC(9, "CIC"),
    IIC(10, "IIC");

    public final int value;
    private final String styleName;

    AudiologicalStyle(int value, String styleName) {
        this.value = value;
        this.styleName = styleName;
    }

    public String getStyleName() {
        return styleName;
    }

    public static AudiologicalStyle fromValue(int value) {
        for (AudiologicalStyle style : values()) {
            if (style.value == value) {
                return style;
            }
        }
        return UNKNOWN;
    }
}

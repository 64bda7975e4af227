package com.ixtatix.remotecontrol.domain.models.ifttt;

/**
 * The volume an IFTTT "set volume" action asks for ("max", "min", "default"); anything else is
 * UNKNOWN. NotificationToActionMapper picks the level by ordinal, so the order is MAX, MIN, DEFAULT.
 */
public enum VolumeLevel {
    MAX,
    MIN,
    DEFAULT,
    UNKNOWN
}

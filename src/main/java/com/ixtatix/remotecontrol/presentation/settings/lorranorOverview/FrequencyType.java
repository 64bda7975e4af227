package com.ixtatix.remotecontrol.presentation.settings.lorranorOverview;

/**
 * The three frequency rows of the tinnitus-sound overview (ordinals used by the adapter).
 */
public enum FrequencyType {
    LOW,
    MID,
    HIGH
}

package com.weldefen.blegenericmodule.ble.providers;

/** Capabilities of the phone that matter for hearing aids. */
public enum AndroidDeviceCapability {
    /** Audio Streaming for Hearing Aids (ASHA) profile. */
    ASHA
}

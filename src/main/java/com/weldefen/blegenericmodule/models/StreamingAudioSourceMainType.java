package com.weldefen.blegenericmodule.models;

/**
 * Main type of the audio source a hearing aid streams from. Bits 3-5 of byte 1 of the streaming-state
 * characteristic index {@link #values()}, so the declaration order is the wire order.
 */
public enum StreamingAudioSourceMainType {
    UNUSED,
    TV,
    WIRELESS_MIC,
    PHONE,
    MUSIC,
    TELECOIL,
    OTHER
}

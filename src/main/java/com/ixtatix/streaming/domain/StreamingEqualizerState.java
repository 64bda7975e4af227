package com.ixtatix.streaming.domain;

/**
 * State of the streaming-equalizer button: usable now, present but not usable, or hidden.
 */
public enum StreamingEqualizerState {
    ACTIVE,
    INACTIVE,
    UNAVAILABLE
}

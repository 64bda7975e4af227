package com.telvotro.ble.domain;

/**
 * Streaming state of a hearing aid. Byte 0 of the streaming-state characteristic is an index into
 * {@link #values()}, so the declaration order is the wire order.
 */
public enum StreamingState {
    IDLE,
    STREAMING,
    SEARCHING,
    APPLE_STREAMING,
    ASHA_STREAMING
}

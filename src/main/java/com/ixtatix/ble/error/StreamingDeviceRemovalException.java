package com.ixtatix.ble.error;

/**
 * A hearing aid reported a streaming-device removal without the removed device's address.
 */
public final class StreamingDeviceRemovalException extends Throwable {
}

package com.ixtatix.sysazo.error;

/**
 * The streaming device that was asked for (by MAC address, or the active one) is not in the list
 * of streaming devices.
 */
public final class MissingStreamingDeviceError extends Throwable {
}

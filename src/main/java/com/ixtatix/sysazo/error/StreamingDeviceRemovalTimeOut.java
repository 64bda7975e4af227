package com.ixtatix.sysazo.error;

/**
 * The hearing aids did not report the removal of a streaming device in time.
 */
public final class StreamingDeviceRemovalTimeOut extends Throwable {
}

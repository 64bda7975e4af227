package com.ixtatix.sysazo.error;

import g0.j.b.DefaultConstructorMarker;

public final class StreamingDeviceMacAddressMismatchException extends Throwable {

    public StreamingDeviceMacAddressMismatchException(String message) {
        super(message);
    }

    // Fills in the default message for the arguments flagged in the mask
    public StreamingDeviceMacAddressMismatchException(String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : message);
    }

    /**
     * Mask 1 makes the message null, so this exception carries no message.
     */
    public StreamingDeviceMacAddressMismatchException() {
        this(null, 1, null);
    }

}

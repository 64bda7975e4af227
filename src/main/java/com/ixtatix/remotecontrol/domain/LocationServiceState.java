package com.ixtatix.remotecontrol.domain;

/**
 * State of the phone's location service as the pairing screens see it: on, off, or off in a way the
 * app cannot ask the user to resolve.
 */
public enum LocationServiceState {
    ENABLED,
    DISABLED,
    UNRESOLVABLE
}

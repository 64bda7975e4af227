package com.ixtatix.remotecontrol.domain.models;

/**
 * Whether a volume control can be used now (READY) or is held back while the hearing aid streams or
 * is not ready (SUSPENDED).
 */
public enum SuspensionMode {
    READY,
    SUSPENDED
}

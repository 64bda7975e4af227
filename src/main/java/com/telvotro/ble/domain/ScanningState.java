package com.telvotro.ble.domain;

/** State of the hearing-aid scan. */
public enum ScanningState {
    SCANNING_STARTED,
    SCANNING_STOPPED,
    SCANNING_UPDATED
}

package com.weldefen.blegenericmodule.ble.connection;

/** Reasons for which the app itself ends a hearing-aid connection. */
public enum DisconnectionCustomStatus {
    UUID_MISMATCH_CASE,
    HACK_UNRECOVERABLE_ERROR
}

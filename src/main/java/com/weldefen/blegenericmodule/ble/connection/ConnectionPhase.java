package com.weldefen.blegenericmodule.ble.connection;

/**
 * Phase in which a connection is started: while scanning for and pairing new hearing aids, or when
 * connecting (again) to stored ones. The ordinal selects the kernel mode (0 = scanning, 1 = connection).
 */
public enum ConnectionPhase {
    SCANNING_AND_PAIRING_PHASE,
    CONNECTION_OR_RECONNECTION_PHASE
}

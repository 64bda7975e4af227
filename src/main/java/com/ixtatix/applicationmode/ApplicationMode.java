package com.ixtatix.applicationmode;

/**
 * Mode the app runs in: no hearing aids yet (IDLE), real hearing aids over BLE, or demo hearing
 * aids (same constants as the BLE manager's OperationMode).
 */
public enum ApplicationMode {
    IDLE,
    BLE,
    DEMO
}

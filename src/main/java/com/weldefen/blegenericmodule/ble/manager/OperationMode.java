package com.weldefen.blegenericmodule.ble.manager;

/** Mode of the hearing-aid manager: nothing running, real hearing aids over BLE, or demo hearing aids. */
public enum OperationMode {
    IDLE,
    BLE,
    DEMO
}

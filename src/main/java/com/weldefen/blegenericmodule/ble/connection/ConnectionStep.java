package com.weldefen.blegenericmodule.ble.connection;

/**
 * Steps of setting up a hearing-aid connection. The weights of all steps add up to exactly 100, so
 * a connection counts as complete when every step has been reached.
 */
public enum ConnectionStep {
    SERVICES_READY(5),
    BLE_CONNECTION_READY(5),
    DEVICE_INFO_READY(10),
    INITIAL_DISCOVERY_DONE(5),
    HIID_READY(5),
    PARTNER_HIID_READY(5),
    MAIN_VOLUME_READY(10),
    VOLUME_RANGES_READY(10),
    OBLE_VOLUME_READY(5),
    LORRANOR_VOLUME_READY(5),
    STREAMING_STATE_READY(5),
    PROGRAM_INFO_VERSION_READY(5),
    AVAILABLE_PROGRAMS_READY(5),
    ACTIVE_PROGRAM_ID_READY(10),
    PROGRAM_LIST_READY_AND_HEARING_AID_READY(10);

    public final int weight;

    ConnectionStep(int weight) {
        this.weight = weight;
    }
}

package com.telvotro.ble.domain;

/** Connection state of a hearing aid as reported to the app (connected only once fully set up). */
public enum HearingAidConnectionState {
    DISCONNECTED,
    CONNECTION_IN_PROGRESS,
    CONNECTED
}

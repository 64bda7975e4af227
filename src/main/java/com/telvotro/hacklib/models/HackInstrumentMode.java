package com.telvotro.hacklib.models;

/** Mode in which the native kernel is created: scanning (pairing) kernel or connection kernel. */
public enum HackInstrumentMode {
    SCANNING(0),
    CONNECTION(1);

    public final int value;

    HackInstrumentMode(int value) {
        this.value = value;
    }
}

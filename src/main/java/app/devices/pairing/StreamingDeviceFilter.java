/*
 * Three shared instances each test one field of StreamingStateData. observeSelectedDevice chains
 * all three, so a state moves on only when it passes every variant.
 */
package app.devices.pairing;

import app.streaming.StreamingState2;
import app.streaming.StreamingStateData;

import e0.b.a0.j;

import g0.j.b.g;

/**
 * Predicates on the streaming state, selected by variant.
 */
public final class StreamingDeviceFilter<T> implements j {

    public static final StreamingDeviceFilter nonDefaultMac = new StreamingDeviceFilter<>(0);
    public static final StreamingDeviceFilter selectedFilter = new StreamingDeviceFilter<>(1);
    public static final StreamingDeviceFilter hasDetails = new StreamingDeviceFilter<>(2);
    /**
     * Chooses the case in test: 0 passes when g.a does not pair streamingState with
     * StreamingState2.Off, 1 returns isMultipleSysaZoSupported, and 2 passes when
     * streamingDeviceMacAddress is non-null.
     */
    public final int variant;

    @Override
    public final boolean test(Object value) {
        StreamingStateData data;
        switch (variant) {
            case 0:
                data = (StreamingStateData) value;
                g.d(data, "it");
                return !g.a(data.streamingState, StreamingState2.Off.INSTANCE);
            case 1:
                data = (StreamingStateData) value;
                g.d(data, "it");
                return data.isMultipleSysaZoSupported;
            case 2:
                data = (StreamingStateData) value;
                g.d(data, "it");
                return data.streamingDeviceMacAddress != null;
            default:
                // The constructor accepts any int; a variant other than 0, 1 or 2 reaches this
                // line, and throwing null raises NullPointerException.
                throw null;
        }
    }

    public StreamingDeviceFilter(int variant) {
        this.variant = variant;
    }
}

/*
 * Defines one analytics event with the same shape as the Lorranor band event: a band and an
 * integer value, equality and hashing over both fields, and the version "1.0". It reports under
 * its own event name, and its BandType is a separate nested enum, so the two band types cannot be
 * used in place of each other.
 */
package com.ixtatix.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import g0.j.b.g;

public final class StreamingEqualizerBandAttenuationSelectedEvent extends BaseAnalyticsEvent {

    @SerializedName("BandType")
    public final BandType bandType;

    @SerializedName("Value")
    public final int value;

    public StreamingEqualizerBandAttenuationSelectedEvent(BandType bandType, int value) {
        super("StreamingEqualizerBandAttenuationSelected", "1.0");
        g.d(bandType, "bandType");
        this.bandType = bandType;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StreamingEqualizerBandAttenuationSelectedEvent) {
                StreamingEqualizerBandAttenuationSelectedEvent event = (StreamingEqualizerBandAttenuationSelectedEvent) o;
                if (g.a(bandType, event.bandType) && value == event.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        BandType bandType = this.bandType;
        // Example: a band hashing to 2 with value -4 gives 2*31-4 = 58. Negative values are kept
        // as they are, with no clamping.
        return (bandType != null ? bandType.hashCode() : 0) * 31 + value;
    }

    @Override
    public String toString() {
        return "StreamingEqualizerBandAttenuationSelectedEvent(bandType=" + bandType + ", value=" + value + ")";
    }

    public enum BandType {
        @SerializedName("BASS") BASS,
        @SerializedName("MIDDLE") MIDDLE,
        @SerializedName("TREBLE") TREBLE;

        BandType() {

        }
    }
}

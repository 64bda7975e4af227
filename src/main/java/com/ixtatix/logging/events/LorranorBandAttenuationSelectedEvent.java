/*
 * Defines one analytics event that records the attenuation value chosen for one of three tone
 * bands. The constructor passes a fixed event name and the version "1.0" to the base class, then
 * stores the band and the value, which Gson writes under the keys "BandType" and "Value". Equality
 * and hashing use both fields, so two events with the same band and value compare equal.
 */
package com.ixtatix.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import g0.j.b.g;

public final class LorranorBandAttenuationSelectedEvent extends BaseAnalyticsEvent {

    @SerializedName("BandType")
    public final BandType bandType;

    @SerializedName("Value")
    public final int value;

    public LorranorBandAttenuationSelectedEvent(BandType bandType, int value) {
        super("LorranorBandAttenuationSelected", "1.0");
        g.d(bandType, "bandType");
        this.bandType = bandType;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LorranorBandAttenuationSelectedEvent) {
                LorranorBandAttenuationSelectedEvent event = (LorranorBandAttenuationSelectedEvent) o;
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
        // Combines the band's hash with the value using the usual multiplier of 31: a band hashing
        // to 7 with value 3 gives 7*31+3 = 220. Enum hashes are identity-based, so the result can
        // differ from one run to the next.
        return (bandType != null ? bandType.hashCode() : 0) * 31 + value;
    }

    @Override
    public String toString() {
        return "LorranorBandAttenuationSelectedEvent(bandType=" + bandType + ", value=" + value + ")";
    }

    public enum BandType {
        @SerializedName("BASS") BASS,
        @SerializedName("MIDDLE") MIDDLE,
        @SerializedName("TREBLE") TREBLE;

        BandType() {

        }
    }
}

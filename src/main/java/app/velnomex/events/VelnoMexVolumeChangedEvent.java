package app.velnomex.events;

import app.events.model.BaseAnalyticsEvent;

/**
 * Analytics event "VelnoMexVolumeChanged" at version "1.0". It declares no equals or hashCode
 * itself.
 */
public final class VelnoMexVolumeChangedEvent extends BaseAnalyticsEvent {
    @com.google.gson.annotations.SerializedName("VolumeLevel")
    public final int volumeLevel;

    public VelnoMexVolumeChangedEvent(int volumeLevel) {
        super("VelnoMexVolumeChanged", "1.0");
        this.volumeLevel = volumeLevel;
    }
}

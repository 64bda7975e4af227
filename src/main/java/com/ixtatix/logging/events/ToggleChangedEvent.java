/*
 * Defines one analytics event that records a single on/off switch being changed, reporting the new
 * state and which switch it was. The constructor passes "ToggleChanged" and the version "1.0" to
 * the base class. Gson writes the two fields under the keys "IsEnabled" and "ToggleName".
 */
package com.ixtatix.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import g0.j.b.g;

public final class ToggleChangedEvent extends BaseAnalyticsEvent {

    @SerializedName("IsEnabled")
    public final boolean isEnabled;

    @SerializedName("ToggleName")
    public final ToggleIdentifier toggleName;

    public ToggleChangedEvent(boolean isEnabled, ToggleIdentifier toggleName) {
        super("ToggleChanged", "1.0");
        g.d(toggleName, "toggleName");
        this.isEnabled = isEnabled;
        this.toggleName = toggleName;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ToggleChangedEvent) {
                ToggleChangedEvent event = (ToggleChangedEvent) o;
                if (isEnabled == event.isEnabled && g.a(toggleName, event.toggleName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag contributes 31 when true and 0 when false before the toggle's hash is added, so
        // the two states of one toggle hash exactly 31 apart.
        int i = (isEnabled ? 1 : 0) * 31;
        ToggleIdentifier toggleName = this.toggleName;
        return i + (toggleName != null ? toggleName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ToggleChangedEvent(isEnabled=" + isEnabled + ", toggleName=" + toggleName + ")";
    }

    /**
     * Each constant's JSON string equals its name. The constants cover consent switches, IFTTT
     * settings, notifications and audio features, and each event carries exactly one of them.
     */
    public enum ToggleIdentifier {
        @SerializedName("GDPR_CONSENT") GDPR_CONSENT,
        @SerializedName("MARKETING_CONSENT") MARKETING_CONSENT,
        @SerializedName("ANONYMOUS_DATA_LOGGING_CONSENT") ANONYMOUS_DATA_LOGGING_CONSENT,
        @SerializedName("IFTTT_ENABLED_DISABLED") IFTTT_ENABLED_DISABLED,
        @SerializedName("IFTTT_NOTIFICATIONS") IFTTT_NOTIFICATIONS,
        @SerializedName("BATTERY_LOW_NOTIFICATIONS") BATTERY_LOW_NOTIFICATIONS,
        @SerializedName("VOICE_PROMPTS") VOICE_PROMPTS,
        @SerializedName("HEARING_FITNESS") HEARING_FITNESS,
        @SerializedName("OPEN_SOUND_BOOSTER") OPEN_SOUND_BOOSTER,
        @SerializedName("IN_APP_COMMUNICATION") IN_APP_COMMUNICATION;

        ToggleIdentifier() {

        }
    }
}

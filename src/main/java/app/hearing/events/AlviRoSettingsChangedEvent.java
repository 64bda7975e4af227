/*
 * Records a single on/off setting as an immutable analytics event under
 * FitnessEventName.SETTINGS_STATUS_EVENT, version "1.0", with the flag serialized under the key
 * IsEnabled and no device attached.
 */
package app.hearing.events;

import app.events.model.BaseAnalyticsEvent;
import app.ui.helpers.Helpers;
import com.google.gson.annotations.SerializedName;
import com.ixtatix.alviro.events.FitnessEventName;

public final class AlviRoSettingsChangedEvent extends BaseAnalyticsEvent {
    @SerializedName("IsEnabled")
    public final boolean isEnabled;

    public AlviRoSettingsChangedEvent(boolean isEnabled) {
        super(FitnessEventName.SETTINGS_STATUS_EVENT.getValue(), "1.0");
        this.isEnabled = isEnabled;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AlviRoSettingsChangedEvent) && this.isEnabled == ((AlviRoSettingsChangedEvent) other).isEnabled;
        }
        return true;
    }

    /**
     * Maps true to 1 and false to 0, so the hash depends only on the flag and agrees with equals.
     */
    public int hashCode() {
        boolean enabled = this.isEnabled;
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    public String toString() {
        StringBuilder sb = Helpers.newBuilderFromString("AlviRoSettingsChangedEvent(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(")");
        return sb.toString();
    }
}

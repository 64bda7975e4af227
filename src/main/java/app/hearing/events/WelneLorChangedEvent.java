/*
 * Reports an on/off change for a device as an immutable analytics event under
 * DeviceEventName.SOUND_BOOSTER_CHANGED_EVENT, version "1.0", holding the flag and the device. The
 * constructor rejects a null device, and equals, hashCode and toString all use both fields.
 */
package app.hearing.events;

import app.FieldMarker;
import app.events.model.AnalyticsDevice;
import app.events.model.AnalyticsEvent;
import app.ui.helpers.Helpers;
import com.google.gson.annotations.SerializedName;
import com.ixtatix.alviro.events.DeviceEventName;
import kotlin.jvm.internal.Intrinsics;

public final class WelneLorChangedEvent extends AnalyticsEvent {
    /**
     * This key is "isEnabled" with a lowercase i, unlike "IsEnabled" in
     * AlviRoSettingsChangedEvent; the JSON key is written exactly as given here.
     */
    @SerializedName("isEnabled")
    public final boolean isEnabled;
    @FieldMarker
    public final AnalyticsDevice device;

    public WelneLorChangedEvent(boolean isEnabled, AnalyticsDevice device) {
        super(DeviceEventName.SOUND_BOOSTER_CHANGED_EVENT.getValue(), "1.0");
        Intrinsics.checkNotNullParameter(device, "device");
        this.isEnabled = isEnabled;
        this.device = device;
    }

    @Override // app.events.model.AnalyticsEvent
    public AnalyticsDevice getDevice() {
        return this.device;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WelneLorChangedEvent) {
                WelneLorChangedEvent welneLorChangedEvent = (WelneLorChangedEvent) other;
                // Two events match only when both the flag and the device match, with the device
                // compared through the null-safe Intrinsics.areEqual.
                if (this.isEnabled != welneLorChangedEvent.isEnabled || !Intrinsics.areEqual(this.device, welneLorChangedEvent.device)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Weights the flag by 31 and adds the device hash. For example, enabled with a device hash of
     * 10 gives 1*31+10 = 41, while disabled with the same device gives 0*31+10 = 10.
     */
    public int hashCode() {
        boolean enabled = this.isEnabled;
        int enabledHash = enabled ? 1 : 0;
        int result = enabledHash * 31;
        AnalyticsDevice analyticsDevice = this.device;
        return result + (analyticsDevice != null ? analyticsDevice.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = Helpers.newBuilderFromString("WelneLorChangedEvent(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Reports a device battery level as an immutable analytics event under
 * DeviceEventName.BATTERY_LEVEL_CHANGED_EVENT at version "2.0". The level is a primitive int. The
 * two second counters are boxed Integer values and may be null, since only the device is
 * null-checked in the constructor. equals, hashCode and toString cover all four fields alike.
 */
package app.hearing.events;

import app.FieldMarker;
import app.events.model.AnalyticsDevice;
import app.events.model.AnalyticsEvent;
import app.ui.helpers.Helpers;
import com.google.gson.annotations.SerializedName;
import com.ixtatix.alviro.events.DeviceEventName;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryLevelChangedEvent extends AnalyticsEvent {
    @SerializedName("BatteryLevel")
    public final int batteryLevel;
    /**
     * Boxed, so an absent value can be passed as null; equals compares it with
     * Intrinsics.areEqual, and hashCode counts a null as 0. The same holds for
     * secondsSinceLastFit.
     */
    @SerializedName("UptimeSeconds")
    public final Integer uptimeSeconds;
    @SerializedName("SecondsSinceLastFit")
    public final Integer secondsSinceLastFit;
    @FieldMarker
    public final AnalyticsDevice device;

    public BatteryLevelChangedEvent(int batteryLevel, Integer uptimeSeconds, Integer secondsSinceLastFit, AnalyticsDevice device) {
        super(DeviceEventName.BATTERY_LEVEL_CHANGED_EVENT.getValue(), "2.0");
        Intrinsics.checkNotNullParameter(device, "device");
        this.batteryLevel = batteryLevel;
        this.uptimeSeconds = uptimeSeconds;
        this.secondsSinceLastFit = secondsSinceLastFit;
        this.device = device;
    }

    @Override // app.events.model.AnalyticsEvent
    public AnalyticsDevice getDevice() {
        return this.device;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BatteryLevelChangedEvent) {
                BatteryLevelChangedEvent batteryLevelChangedEvent = (BatteryLevelChangedEvent) other;
                // A null counter equals only another null counter, because Intrinsics.areEqual is
                // null-safe.
                if (this.batteryLevel != batteryLevelChangedEvent.batteryLevel || !Intrinsics.areEqual(this.uptimeSeconds, batteryLevelChangedEvent.uptimeSeconds) || !Intrinsics.areEqual(this.secondsSinceLastFit, batteryLevelChangedEvent.secondsSinceLastFit) || !Intrinsics.areEqual(this.device, batteryLevelChangedEvent.device)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Seeds with the battery level and folds in each later field after multiplying by 31, with
        // a null counter contributing 0. For example, level 50 with both counters null and a
        // device hash of 7 gives 1550, then 48050, then 1,489,550, and finally 1,489,557.
        int hashCode = Integer.hashCode(this.batteryLevel) * 31;
        Integer num = this.uptimeSeconds;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.secondsSinceLastFit;
        int hashCode3 = (hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31;
        AnalyticsDevice analyticsDevice = this.device;
        return hashCode3 + (analyticsDevice != null ? analyticsDevice.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = Helpers.newBuilderFromString("BatteryLevelChangedEvent(batteryLevel=");
        sb.append(this.batteryLevel);
        sb.append(", uptimeSeconds=");
        sb.append(this.uptimeSeconds);
        sb.append(", secondsSinceLastFit=");
        sb.append(this.secondsSinceLastFit);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(")");
        return sb.toString();
    }
}

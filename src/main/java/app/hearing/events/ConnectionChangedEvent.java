/*
 * Reports a device connect or disconnect as an immutable analytics event under
 * DeviceEventName.CONNECTION_EVENT, version "1.0". It carries the flag, two optional second
 * counters, a last position and the device. Only the device is null-checked; the Integer counters
 * may be null and the coordinates are plain doubles. equals, hashCode and toString all use the
 * same six fields, so equal events hash alike.
 */
package app.hearing.events;

import app.FieldMarker;
import app.events.model.AnalyticsDevice;
import app.events.model.AnalyticsEvent;
import app.ui.helpers.Helpers;
import com.google.gson.annotations.SerializedName;
import com.ixtatix.alviro.events.DeviceEventName;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionChangedEvent extends AnalyticsEvent {
    /**
     * Serialized under IsConnected; hashCode turns it into 1 for true and 0 for false.
     */
    @SerializedName("IsConnected")
    public final boolean isConnected;
    @SerializedName("UptimeSeconds")
    public final Integer uptimeSeconds;
    @SerializedName("SecondsSinceLastFit")
    public final Integer secondsSinceLastFit;
    @SerializedName("LastLatitude")
    public final double lastLatitude;
    @SerializedName("LastLongitude")
    public final double lastLongitude;
    @FieldMarker
    public final AnalyticsDevice device;

    public ConnectionChangedEvent(boolean isConnected, Integer uptimeSeconds, Integer secondsSinceLastFit, double lastLatitude, double lastLongitude, AnalyticsDevice device) {
        super(DeviceEventName.CONNECTION_EVENT.getValue(), "1.0");
        Intrinsics.checkNotNullParameter(device, "device");
        this.isConnected = isConnected;
        this.uptimeSeconds = uptimeSeconds;
        this.secondsSinceLastFit = secondsSinceLastFit;
        this.lastLatitude = lastLatitude;
        this.lastLongitude = lastLongitude;
        this.device = device;
    }

    @Override // app.events.model.AnalyticsEvent
    public AnalyticsDevice getDevice() {
        return this.device;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConnectionChangedEvent) {
                ConnectionChangedEvent connectionChangedEvent = (ConnectionChangedEvent) other;
                // Coordinates go through Double.compare, so two events that both hold NaN compare
                // equal and 0.0 differs from -0.0. This matches the Double.hashCode values used in
                // hashCode.
                if (this.isConnected != connectionChangedEvent.isConnected || !Intrinsics.areEqual(this.uptimeSeconds, connectionChangedEvent.uptimeSeconds) || !Intrinsics.areEqual(this.secondsSinceLastFit, connectionChangedEvent.secondsSinceLastFit) || Double.compare(this.lastLatitude, connectionChangedEvent.lastLatitude) != 0 || Double.compare(this.lastLongitude, connectionChangedEvent.lastLongitude) != 0 || !Intrinsics.areEqual(this.device, connectionChangedEvent.device)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Folds the six fields in declaration order, multiplying by 31 between each, with null
        // counters adding 0. For example, connected with null counters, both coordinates 0.0 and a
        // device hash of 0 gives 31, then 961, then 29,791, and finally 28,629,151 after the two
        // zero-hash coordinates.
        boolean connected = this.isConnected;
        int connectedHash = connected ? 1 : 0;
        int result = connectedHash * 31;
        Integer num = this.uptimeSeconds;
        int hashCode = (result + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.secondsSinceLastFit;
        int hashCode2 = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        int hashCode3 = Double.hashCode(this.lastLatitude);
        int hashCode4 = (((hashCode2 + hashCode3) * 31) + Double.hashCode(this.lastLongitude)) * 31;
        AnalyticsDevice analyticsDevice = this.device;
        return hashCode4 + (analyticsDevice != null ? analyticsDevice.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = Helpers.newBuilderFromString("ConnectionChangedEvent(isConnected=");
        sb.append(this.isConnected);
        sb.append(", uptimeSeconds=");
        sb.append(this.uptimeSeconds);
        sb.append(", secondsSinceLastFit=");
        sb.append(this.secondsSinceLastFit);
        sb.append(", lastLatitude=");
        sb.append(this.lastLatitude);
        sb.append(", lastLongitude=");
        sb.append(this.lastLongitude);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(")");
        return sb.toString();
    }
}

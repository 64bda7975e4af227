/*
 * Carries one program-change report for a device as an immutable value. The constructor takes a
 * program id, a fitted name, two second counters, a last position and the device. It rejects null
 * for the three object arguments and stores each value in a public final field. The
 * @SerializedName annotations fix the capitalized JSON keys Gson writes for the six measured
 * fields. equals, hashCode and toString all work over the same seven fields, so two events holding
 * identical values compare equal and hash alike.
 */
package app.hearing.events;

import app.FieldMarker;
import app.events.model.AnalyticsDevice;
import app.events.model.AnalyticsEvent;
import app.ui.helpers.Helpers;
import com.google.gson.annotations.SerializedName;
import com.ixtatix.alviro.events.DeviceEventName;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveProgramChangedEvent extends AnalyticsEvent {
    /**
     * Filled from the constructor's gdzProgramId argument; toString labels it gdzProgramId, while
     * the JSON key is ProgramId.
     */
    @SerializedName("ProgramId")
    public final String programId;
    @SerializedName("FittedName")
    public final String fittedName;
    @SerializedName("UptimeSeconds")
    public final int uptimeSeconds;
    @SerializedName("SecondsSinceLastFit")
    public final int secondsSinceLastFit;
    @SerializedName("LastLatitude")
    public final double lastLatitude;
    @SerializedName("LastLongitude")
    public final double lastLongitude;
    @FieldMarker
    public final AnalyticsDevice device;

    public ActiveProgramChangedEvent(String gdzProgramId, String fittedName, int uptimeSeconds, int secondsSinceLastFit, double lastLatitude, double lastLongitude, AnalyticsDevice device) {
        // The event name comes from DeviceEventName.PROGRAM_CHANGED_EVENT and the version is fixed
        // at "1.0". Both reach the superclass before the null checks below, because Java requires
        // the super call to come first.
        super(DeviceEventName.PROGRAM_CHANGED_EVENT.getValue(), "1.0");
        Intrinsics.checkNotNullParameter(gdzProgramId, "gdzProgramId");
        Intrinsics.checkNotNullParameter(fittedName, "fittedName");
        Intrinsics.checkNotNullParameter(device, "device");
        this.programId = gdzProgramId;
        this.fittedName = fittedName;
        this.uptimeSeconds = uptimeSeconds;
        this.secondsSinceLastFit = secondsSinceLastFit;
        this.lastLatitude = lastLatitude;
        this.lastLongitude = lastLongitude;
        this.device = device;
    }

    /**
     * Gives the base type access to the device passed to the constructor, which is non-null since
     * the constructor rejects null.
     */
    @Override // app.events.model.AnalyticsEvent
    public AnalyticsDevice getDevice() {
        return this.device;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActiveProgramChangedEvent) {
                ActiveProgramChangedEvent activeProgramChangedEvent = (ActiveProgramChangedEvent) other;
                // Doubles go through Double.compare rather than ==, so NaN equals NaN and 0.0
                // differs from -0.0, which keeps equals in step with Double.hashCode in hashCode.
                // The strings and the device go through Intrinsics.areEqual, a null-safe equals.
                // The chain stops at the first mismatch.
                if (!Intrinsics.areEqual(this.programId, activeProgramChangedEvent.programId) || !Intrinsics.areEqual(this.fittedName, activeProgramChangedEvent.fittedName) || this.uptimeSeconds != activeProgramChangedEvent.uptimeSeconds || this.secondsSinceLastFit != activeProgramChangedEvent.secondsSinceLastFit || Double.compare(this.lastLatitude, activeProgramChangedEvent.lastLatitude) != 0 || Double.compare(this.lastLongitude, activeProgramChangedEvent.lastLongitude) != 0 || !Intrinsics.areEqual(this.device, activeProgramChangedEvent.device)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.programId;
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.fittedName;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        int hashCode3 = Integer.hashCode(this.uptimeSeconds);
        int hashCode4 = Integer.hashCode(this.secondsSinceLastFit);
        int hashCode5 = Double.hashCode(this.lastLatitude);
        int hashCode6 = Double.hashCode(this.lastLongitude);
        AnalyticsDevice analyticsDevice = this.device;
        // Folds the seven field hashes left to right, multiplying the running value by 31 before
        // each addition; int overflow wraps silently. If every field hash were 1, the first steps
        // would give 1*31+1 = 32, then 32*31+1 = 993, and so on.
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + (analyticsDevice != null ? analyticsDevice.hashCode() : 0);
    }

    public String toString() {
        // Appends each field after the prefix handed to Helpers.newBuilderFromString; the labels
        // are the constructor parameter names, not the JSON keys.
        StringBuilder sb = Helpers.newBuilderFromString("ActiveProgramChangedEvent(gdzProgramId=");
        sb.append(this.programId);
        sb.append(", fittedName=");
        sb.append(this.fittedName);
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

/*
 * Carries one measured sound-environment sample for a device as an immutable analytics event,
 * under the shared sound-environment name at version "2.0". The readings arrive as three lists:
 * integer level estimates, double signal-to-noise estimates and integer noise estimates. Alongside
 * them come the soundscape name, two second counters, a last position and the device. The
 * constructor rejects null for the name, each list and the device, and equals, hashCode and
 * toString all cover the same nine fields.
 */
package app.hearing.events.soundenv;

import app.FieldMarker;
import app.events.model.AnalyticsDevice;
import app.ui.helpers.Helpers;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SoundEnvironmentMeasured19_2Event extends SoundEnvironmentEvent {
    @SerializedName("Soundscape")
    public final String soundscape;
    /**
     * Stored as passed, with no copy made here. equals and hashCode use the list's own equals and
     * hashCode, so two events match only when the lists hold equal elements in the same order.
     */
    @SerializedName("LevelEstimatesdBSPL")
    public final List<Integer> levelEstimatesDbSpl;
    /**
     * Holds Double elements, while SoundEnvironmentDetailedEvent writes Float elements under the
     * same SignalToNoiseRatioEstimatesdBSPL key.
     */
    @SerializedName("SignalToNoiseRatioEstimatesdBSPL")
    public final List<Double> signalToNoiseRatioEstimatesDbSpl;
    @SerializedName("NoiseLevelEstimatesdBSPL")
    public final List<Integer> noiseLevelEstimatesDbSpl;
    @SerializedName("SecondsSinceLastFit")
    public final int secondsSinceLastFit;
    @SerializedName("UptimeSeconds")
    public final int uptimeSeconds;
    @SerializedName("LastLatitude")
    public final double lastLatitude;
    @SerializedName("LastLongitude")
    public final double lastLongitude;
    @FieldMarker
    public final AnalyticsDevice device;

    /**
     * The two int counters come secondsSinceLastFit first, then uptimeSeconds;
     * SoundEnvironmentMeasured18_2Event takes them in the opposite order.
     */
    public SoundEnvironmentMeasured19_2Event(String scoundScapeName, List<Integer> levelEstimatesdBSPL, List<Double> signalToNoiseRatioEstimatesdBSPL, List<Integer> noiseLevelEstimatesdBSPL, int secondsSinceLastFit, int uptimeSeconds, double lastLatitude, double lastLongitude, AnalyticsDevice device) {
        super("2.0");
        Intrinsics.checkNotNullParameter(scoundScapeName, "scoundScapeName");
        Intrinsics.checkNotNullParameter(levelEstimatesdBSPL, "levelEstimatesdBSPL");
        Intrinsics.checkNotNullParameter(signalToNoiseRatioEstimatesdBSPL, "signalToNoiseRatioEstimatesdBSPL");
        Intrinsics.checkNotNullParameter(noiseLevelEstimatesdBSPL, "noiseLevelEstimatesdBSPL");
        Intrinsics.checkNotNullParameter(device, "device");
        this.soundscape = scoundScapeName;
        this.levelEstimatesDbSpl = levelEstimatesdBSPL;
        this.signalToNoiseRatioEstimatesDbSpl = signalToNoiseRatioEstimatesdBSPL;
        this.noiseLevelEstimatesDbSpl = noiseLevelEstimatesdBSPL;
        this.secondsSinceLastFit = secondsSinceLastFit;
        this.uptimeSeconds = uptimeSeconds;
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
            if (other instanceof SoundEnvironmentMeasured19_2Event) {
                SoundEnvironmentMeasured19_2Event soundEnvironmentMeasured19_2Event = (SoundEnvironmentMeasured19_2Event) other;
                // Lists, the name and the device go through the null-safe Intrinsics.areEqual, and
                // the coordinates go through Double.compare, so NaN matches NaN and 0.0 differs
                // from -0.0.
                if (!Intrinsics.areEqual(this.soundscape, soundEnvironmentMeasured19_2Event.soundscape) || !Intrinsics.areEqual(this.levelEstimatesDbSpl, soundEnvironmentMeasured19_2Event.levelEstimatesDbSpl) || !Intrinsics.areEqual(this.signalToNoiseRatioEstimatesDbSpl, soundEnvironmentMeasured19_2Event.signalToNoiseRatioEstimatesDbSpl) || !Intrinsics.areEqual(this.noiseLevelEstimatesDbSpl, soundEnvironmentMeasured19_2Event.noiseLevelEstimatesDbSpl) || this.secondsSinceLastFit != soundEnvironmentMeasured19_2Event.secondsSinceLastFit || this.uptimeSeconds != soundEnvironmentMeasured19_2Event.uptimeSeconds || Double.compare(this.lastLatitude, soundEnvironmentMeasured19_2Event.lastLatitude) != 0 || Double.compare(this.lastLongitude, soundEnvironmentMeasured19_2Event.lastLongitude) != 0 || !Intrinsics.areEqual(this.device, soundEnvironmentMeasured19_2Event.device)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.soundscape;
        // Each list contributes its List.hashCode, which depends on element order. For example, a
        // list [1, 2] hashes to (31*1+1)*31+2 = 994, while [2, 1] gives (31*1+2)*31+1 = 1024.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<Integer> list = this.levelEstimatesDbSpl;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        List<Double> list2 = this.signalToNoiseRatioEstimatesDbSpl;
        int hashCode3 = (hashCode2 + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<Integer> list3 = this.noiseLevelEstimatesDbSpl;
        int hashCode4 = (((((((((hashCode3 + (list3 != null ? list3.hashCode() : 0)) * 31) + Integer.hashCode(this.secondsSinceLastFit)) * 31) + Integer.hashCode(this.uptimeSeconds)) * 31) + Double.hashCode(this.lastLatitude)) * 31) + Double.hashCode(this.lastLongitude)) * 31;
        AnalyticsDevice analyticsDevice = this.device;
        return hashCode4 + (analyticsDevice != null ? analyticsDevice.hashCode() : 0);
    }

    public String toString() {
        // Labels reuse the constructor parameter spellings, such as scoundScapeName and
        // levelEstimatesdBSPL, rather than the field names.
        StringBuilder sb = Helpers.newBuilderFromString("SoundEnvironmentMeasured19_2Event(scoundScapeName=");
        sb.append(this.soundscape);
        sb.append(", levelEstimatesdBSPL=");
        sb.append(this.levelEstimatesDbSpl);
        sb.append(", signalToNoiseRatioEstimatesdBSPL=");
        sb.append(this.signalToNoiseRatioEstimatesDbSpl);
        sb.append(", noiseLevelEstimatesdBSPL=");
        sb.append(this.noiseLevelEstimatesDbSpl);
        sb.append(", secondsSinceLastFit=");
        sb.append(this.secondsSinceLastFit);
        sb.append(", uptimeSeconds=");
        sb.append(this.uptimeSeconds);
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

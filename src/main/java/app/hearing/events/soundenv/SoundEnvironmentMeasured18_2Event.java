/*
 * Carries one measured sound-environment sample for a device as an immutable analytics event,
 * under the shared sound-environment name at version "1.0". Only the soundscape name and the
 * device are objects, and the constructor null-checks both. Every measurement is a primitive
 * double or int and so can never be null. equals, hashCode and toString all cover the same
 * fourteen fields in declaration order, so events with identical readings compare equal and hash
 * alike.
 */
package app.hearing.events.soundenv;

import app.FieldMarker;
import app.events.model.AnalyticsDevice;
import app.ui.helpers.Helpers;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SoundEnvironmentMeasured18_2Event extends SoundEnvironmentEvent {
    @SerializedName("Soundscape")
    public final String soundscape;
    @SerializedName("NarrowbandNoiseReductiondB")
    public final double narrowbandNoiseReductionDb;
    /**
     * The JSON key reads InputReleated while the field reads inputRelated, so renaming the field
     * leaves the key unchanged. The three other InputReleated keys below follow the same pattern.
     */
    @SerializedName("InputReleatedBroadbandModulationIndexdB")
    public final double inputRelatedBroadbandModulationIndexDb;
    @SerializedName("NarrowbandSNRfromMCEdB")
    public final double narrowbandSnrFromMceDb;
    @SerializedName("NarrowbandDirectionalGaindB")
    public final double narrowbandDirectionalGainDb;
    @SerializedName("NarrowbandBetaActivityLeveldB")
    public final double narrowbandBetaActivityLevelDb;
    @SerializedName("InputReleatedBroadbandLeveldB")
    public final double inputRelatedBroadbandLevelDb;
    @SerializedName("InputReleatedBroadbandNoiseFloordB")
    public final double inputRelatedBroadbandNoiseFloorDb;
    @SerializedName("InputReleatedBroadbandSNRdB")
    public final double inputRelatedBroadbandSnrDb;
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

    /**
     * The two int counters come uptimeSeconds first, then secondsSinceLastFit. This is the reverse
     * of the constructor order in SoundEnvironmentMeasured19_2Event and
     * SoundEnvironmentDetailedEvent, so callers passing positional ints must follow each class's
     * own order.
     */
    public SoundEnvironmentMeasured18_2Event(String scoundScapeName, double narrowbandNoiseReductiondB, double inputReleatedBroadbandModulationIndexdB, double narrowbandSNRfromMCEdB, double narrowbandDirectionalGaindB, double narrowbandBetaActivityLeveldB, double inputReleatedBroadbandLeveldB, double inputReleatedBroadbandNoiseFloordB, double inputReleatedBroadbandSNRdB, int uptimeSeconds, int secondsSinceLastFit, double lastLatitude, double lastLongitude, AnalyticsDevice device) {
        // Version "1.0" goes to SoundEnvironmentEvent, which supplies the shared event name.
        super("1.0");
        Intrinsics.checkNotNullParameter(scoundScapeName, "scoundScapeName");
        Intrinsics.checkNotNullParameter(device, "device");
        this.soundscape = scoundScapeName;
        this.narrowbandNoiseReductionDb = narrowbandNoiseReductiondB;
        this.inputRelatedBroadbandModulationIndexDb = inputReleatedBroadbandModulationIndexdB;
        this.narrowbandSnrFromMceDb = narrowbandSNRfromMCEdB;
        this.narrowbandDirectionalGainDb = narrowbandDirectionalGaindB;
        this.narrowbandBetaActivityLevelDb = narrowbandBetaActivityLeveldB;
        this.inputRelatedBroadbandLevelDb = inputReleatedBroadbandLeveldB;
        this.inputRelatedBroadbandNoiseFloorDb = inputReleatedBroadbandNoiseFloordB;
        this.inputRelatedBroadbandSnrDb = inputReleatedBroadbandSNRdB;
        this.uptimeSeconds = uptimeSeconds;
        this.secondsSinceLastFit = secondsSinceLastFit;
        this.lastLatitude = lastLatitude;
        this.lastLongitude = lastLongitude;
        this.device = device;
    }

    /**
     * Returns the device the constructor checked for null.
     */
    @Override // app.events.model.AnalyticsEvent
    public AnalyticsDevice getDevice() {
        return this.device;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SoundEnvironmentMeasured18_2Event) {
                SoundEnvironmentMeasured18_2Event soundEnvironmentMeasured18_2Event = (SoundEnvironmentMeasured18_2Event) other;
                // Every double goes through Double.compare, so two samples that both hold NaN for
                // a reading still compare equal, while 0.0 and -0.0 count as different. This
                // matches the Double.hashCode terms in hashCode. The chain stops at the first
                // mismatching field.
                if (!Intrinsics.areEqual(this.soundscape, soundEnvironmentMeasured18_2Event.soundscape) || Double.compare(this.narrowbandNoiseReductionDb, soundEnvironmentMeasured18_2Event.narrowbandNoiseReductionDb) != 0 || Double.compare(this.inputRelatedBroadbandModulationIndexDb, soundEnvironmentMeasured18_2Event.inputRelatedBroadbandModulationIndexDb) != 0 || Double.compare(this.narrowbandSnrFromMceDb, soundEnvironmentMeasured18_2Event.narrowbandSnrFromMceDb) != 0 || Double.compare(this.narrowbandDirectionalGainDb, soundEnvironmentMeasured18_2Event.narrowbandDirectionalGainDb) != 0 || Double.compare(this.narrowbandBetaActivityLevelDb, soundEnvironmentMeasured18_2Event.narrowbandBetaActivityLevelDb) != 0 || Double.compare(this.inputRelatedBroadbandLevelDb, soundEnvironmentMeasured18_2Event.inputRelatedBroadbandLevelDb) != 0 || Double.compare(this.inputRelatedBroadbandNoiseFloorDb, soundEnvironmentMeasured18_2Event.inputRelatedBroadbandNoiseFloorDb) != 0 || Double.compare(this.inputRelatedBroadbandSnrDb, soundEnvironmentMeasured18_2Event.inputRelatedBroadbandSnrDb) != 0 || this.uptimeSeconds != soundEnvironmentMeasured18_2Event.uptimeSeconds || this.secondsSinceLastFit != soundEnvironmentMeasured18_2Event.secondsSinceLastFit || Double.compare(this.lastLatitude, soundEnvironmentMeasured18_2Event.lastLatitude) != 0 || Double.compare(this.lastLongitude, soundEnvironmentMeasured18_2Event.lastLongitude) != 0 || !Intrinsics.areEqual(this.device, soundEnvironmentMeasured18_2Event.device)) {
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
        // Folds the soundscape hash and the eight dB readings, multiplying by 31 before each
        // addition. The trailing *31 prepares the value for the next fold. Because
        // Double.hashCode(0.0) is 0, a sample whose readings are all 0.0 reduces here to the
        // soundscape hash multiplied by 31 nine times, with int overflow wrapping.
        int hashCode = (((((((((((((((((str != null ? str.hashCode() : 0) * 31) + Double.hashCode(this.narrowbandNoiseReductionDb)) * 31) + Double.hashCode(this.inputRelatedBroadbandModulationIndexDb)) * 31) + Double.hashCode(this.narrowbandSnrFromMceDb)) * 31) + Double.hashCode(this.narrowbandDirectionalGainDb)) * 31) + Double.hashCode(this.narrowbandBetaActivityLevelDb)) * 31) + Double.hashCode(this.inputRelatedBroadbandLevelDb)) * 31) + Double.hashCode(this.inputRelatedBroadbandNoiseFloorDb)) * 31) + Double.hashCode(this.inputRelatedBroadbandSnrDb)) * 31;
        // Continues the same way with the two counters and the coordinates, and ends with a *31 so
        // the device hash is added last.
        int hashCode2 = (((((((hashCode + Integer.hashCode(this.uptimeSeconds)) * 31) + Integer.hashCode(this.secondsSinceLastFit)) * 31) + Double.hashCode(this.lastLatitude)) * 31) + Double.hashCode(this.lastLongitude)) * 31;
        AnalyticsDevice analyticsDevice = this.device;
        return hashCode2 + (analyticsDevice != null ? analyticsDevice.hashCode() : 0);
    }

    public String toString() {
        // Labels reuse the constructor parameter spellings, including scoundScapeName and the
        // InputReleated forms, rather than the field names or JSON keys.
        StringBuilder sb = Helpers.newBuilderFromString("SoundEnvironmentMeasured18_2Event(scoundScapeName=");
        sb.append(this.soundscape);
        sb.append(", narrowbandNoiseReductiondB=");
        sb.append(this.narrowbandNoiseReductionDb);
        sb.append(", inputReleatedBroadbandModulationIndexdB=");
        sb.append(this.inputRelatedBroadbandModulationIndexDb);
        sb.append(", narrowbandSNRfromMCEdB=");
        sb.append(this.narrowbandSnrFromMceDb);
        sb.append(", narrowbandDirectionalGaindB=");
        sb.append(this.narrowbandDirectionalGainDb);
        sb.append(", narrowbandBetaActivityLeveldB=");
        sb.append(this.narrowbandBetaActivityLevelDb);
        sb.append(", inputReleatedBroadbandLeveldB=");
        sb.append(this.inputRelatedBroadbandLevelDb);
        sb.append(", inputReleatedBroadbandNoiseFloordB=");
        sb.append(this.inputRelatedBroadbandNoiseFloorDb);
        sb.append(", inputReleatedBroadbandSNRdB=");
        sb.append(this.inputRelatedBroadbandSnrDb);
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

/*
 * Carries a detailed sound-environment snapshot for a device as an immutable analytics event,
 * under the shared SoundEnvironmentEvent name at version "3.0". It holds a soundscape name, two
 * lists of float estimates, a group of optional Float and Integer measurements, two second
 * counters, a last position and the device. Each value is stored as given in a public final field
 * under a fixed JSON key. The constructor rejects null only for the soundscape, the two lists and
 * the device, so every boxed measurement may be null.
 */
package app.hearing.events.soundenv;

import app.FieldMarker;
import app.events.model.AnalyticsDevice;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SoundEnvironmentDetailedEvent extends SoundEnvironmentEvent {
    @SerializedName("Soundscape")
    public final String soundscape;
    /**
     * Kept as the caller's list object, with no copy made here. Its elements are Float, unlike the
     * Double list that SoundEnvironmentMeasured19_2Event writes under the same key.
     */
    @SerializedName("SignalToNoiseRatioEstimatesdBSPL")
    public final List<Float> signalToNoiseRatioEstimatesDbSpl;
    @SerializedName("NoiseLevelEstimatesdBSPL")
    public final List<Float> noiseLevelEstimatesDbSpl;
    /**
     * This and the other boxed measurement fields may be null, because the constructor does not
     * check them.
     */
    @SerializedName("AWeightFilterdBSPL")
    public final Float aWeightFilterDbSpl;
    @SerializedName("VoiceDetector")
    public final Float voiceDetector;
    @SerializedName("OwnVoiceDetector")
    public final Float ownVoiceDetector;
    @SerializedName("FBMMaxF1dB")
    public final Float fbmMaxF1Db;
    @SerializedName("FBMMaxF2dB")
    public final Float fbmMaxF2Db;
    @SerializedName("FBMMaxF1FrequencyHz")
    public final Integer fbmMaxF1FrequencyHz;
    @SerializedName("FBMMaxF2FrequencyHz")
    public final Integer fbmMaxF2FrequencyHz;
    @SerializedName("OFBMMeanValuedB")
    public final Float ofbmMeanValueDb;
    @SerializedName("OFBMMaxValuedB")
    public final Float ofbmMaxValueDb;
    @SerializedName("OFBMMaxFrequencyHz")
    public final Integer ofbmMaxFrequencyHz;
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
     * The scoundScapeName argument becomes the soundscape field, serialized under Soundscape. The
     * int counters come secondsSinceLastFit first, then uptimeSeconds.
     */
    public SoundEnvironmentDetailedEvent(String scoundScapeName, List<Float> signalToNoiseRatioEstimatesdBSPL, List<Float> noiseLevelEstimatesdBSPL, Float aWeightFilterdBSPL, Float voiceDetector, Float ownVoiceDetector, Float fBMMaxF1dB, Float fBMMaxF2dB, Integer fBMMaxF1FrequencyHz, Integer fBMMaxF2FrequencyHz, Float oFBMMeanValuedB, Float oFBMMaxValuedB, Integer oFBMMaxFrequencyHz, int secondsSinceLastFit, int uptimeSeconds, double lastLatitude, double lastLongitude, AnalyticsDevice device) {
        // Only the version is passed up, because SoundEnvironmentEvent fixes the name. The three
        // sound-environment classes differ in the version string they pass: "3.0" here, "1.0" for
        // the 18_2 class and "2.0" for the 19_2 class.
        super("3.0");
        Intrinsics.checkNotNullParameter(scoundScapeName, "scoundScapeName");
        Intrinsics.checkNotNullParameter(signalToNoiseRatioEstimatesdBSPL, "signalToNoiseRatioEstimatesdBSPL");
        Intrinsics.checkNotNullParameter(noiseLevelEstimatesdBSPL, "noiseLevelEstimatesdBSPL");
        Intrinsics.checkNotNullParameter(device, "device");
        this.soundscape = scoundScapeName;
        this.signalToNoiseRatioEstimatesDbSpl = signalToNoiseRatioEstimatesdBSPL;
        this.noiseLevelEstimatesDbSpl = noiseLevelEstimatesdBSPL;
        this.aWeightFilterDbSpl = aWeightFilterdBSPL;
        this.voiceDetector = voiceDetector;
        this.ownVoiceDetector = ownVoiceDetector;
        this.fbmMaxF1Db = fBMMaxF1dB;
        this.fbmMaxF2Db = fBMMaxF2dB;
        this.fbmMaxF1FrequencyHz = fBMMaxF1FrequencyHz;
        this.fbmMaxF2FrequencyHz = fBMMaxF2FrequencyHz;
        this.ofbmMeanValueDb = oFBMMeanValuedB;
        this.ofbmMaxValueDb = oFBMMaxValuedB;
        this.ofbmMaxFrequencyHz = oFBMMaxFrequencyHz;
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
}

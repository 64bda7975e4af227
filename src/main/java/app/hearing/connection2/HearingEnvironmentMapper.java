/*
 * Converts a SoundEnvironmentChangedEvent into a SoundScapeAnalyticsEntity that pairs the event's
 * device with a Soundscape domain object. The runtime type of the event's environment data picks
 * the branch: numeric data becomes a NumericSoundscape, estimated data an EstimatedSoundscape and
 * feedback data a FeedbackSoundscape, while any other type throws. Every branch resolves the
 * soundscape name through CommonHelpers.toSoundscapeName, then unwraps DecibelValue objects into
 * doubles and primitive arrays into lists. The private toMutableList helper boxes double arrays of
 * two or more values.
 */
package app.hearing.connection2;

import app.ble.generic.bonded.environment.EstimatedEnvironmentData;
import app.ble.generic.bonded.environment.FeedbackEnvironmentData;
import app.ble.generic.bonded.environment.NumericEnvironmentData;
import app.ble.generic.bonded.environment.feedback.FeedbackDescriptor;
import app.ble.generic.bonded.environment.feedback.FeedbackPathsInfo;
import app.ble.generic.bonded.environment.feedback.OfbmInfo;
import app.hearingaid2.Device;
import app.hearingaid2.EstimatedSoundscape;
import app.hearingaid2.FeedbackSoundscape;
import app.hearingaid2.NumericSoundscape;
import app.hearingaid2.Soundscape;
import app.hearingaid.events.HearingAidEvent;
import app.fitness.model2.SoundScapeAnalyticsEntity;
import app.util.helpers.CommonHelpers;
import com.weldefen.blegenericmodule.domain.DecibelValue;
import com.weldefen.blegenericmodule.models.hearingEnvironment.HearingEnvironmentData;
import e0.b.a0.h;
import g0.j.b.g;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class HearingEnvironmentMapper<T, R> implements h<T, R> {
    public static final HearingEnvironmentMapper INSTANCE = new HearingEnvironmentMapper<>();

    @Override
    public Object apply(Object obj) {
        // Assigned by each of the three known branches; the last branch throws instead, so a
        // SoundScapeAnalyticsEntity is only built after one branch has set it.
        Soundscape domain;
        HearingAidEvent.SoundEnvironmentChangedEvent it = (HearingAidEvent.SoundEnvironmentChangedEvent) obj;
        g.d(it, "it");
        Device device = CommonHelpers.toDevice(it.hearingAidData);
        HearingEnvironmentData data = it.hearingEnvironmentData;
        // The numeric branch copies eight DecibelValue measurements out as plain doubles, reading
        // each wrapper's value field once.
        if (data instanceof NumericEnvironmentData) {
            NumericEnvironmentData numericData = (NumericEnvironmentData) data;
            HearingEnvironmentData.Soundscape soundscape = numericData.soundscape;
            g.a(soundscape, "soundscape");
            String soundscapeName = CommonHelpers.toSoundscapeName(soundscape);
            DecibelValue broadbandLevel = numericData.inputBroadbandLevel;
            g.a(broadbandLevel, "inputBroadbandLevel");
            double broadbandLevelDb = broadbandLevel.value;
            DecibelValue modulationIndex = numericData.inputBroadbandModulationIndex;
            g.a(modulationIndex, "inputBroadbandModulationIndex");
            double modulationIndexDb = modulationIndex.value;
            DecibelValue noiseFloor = numericData.inputBroadbandNoiseFloor;
            g.a(noiseFloor, "inputBroadbandNoiseFloor");
            double noiseFloorDb = noiseFloor.value;
            DecibelValue broadbandSnr = numericData.inputBroadbandSignalToNoiseRatio;
            g.a(broadbandSnr, "inputBroadbandSignalToNoiseRatio");
            double broadbandSnrDb = broadbandSnr.value;
            DecibelValue narrowbandSnr = numericData.narrowbandSNR;
            g.a(narrowbandSnr, "narrowbandSNR");
            double narrowbandSnrDb = narrowbandSnr.value;
            DecibelValue directionalGain = numericData.narrowbandDirectionalGain;
            g.a(directionalGain, "narrowbandDirectionalGain");
            double directionalGainDb = directionalGain.value;
            DecibelValue betaActivityLevel = numericData.narrowbandBetaActivityLevel;
            g.a(betaActivityLevel, "narrowbandBetaActivityLevel");
            double betaActivityLevelDb = betaActivityLevel.value;
            // The noise reduction level is not kept in a local double; its value is read directly
            // when the constructor is called.
            DecibelValue noiseReductionLevel = numericData.narrowbandNoiseReductionLevel;
            g.a(noiseReductionLevel, "narrowbandNoiseReductionLevel");
            // The argument order must match the SoundEnvironmentMeasured18_2Event that FitStatsCombiner
            // builds from the NumericSoundscape fields in order: noise reduction, modulation index,
            // narrowband SNR, directional gain, beta activity, level, noise floor, broadband SNR.
            domain = new NumericSoundscape(soundscapeName, noiseReductionLevel.value, modulationIndexDb, narrowbandSnrDb, directionalGainDb, betaActivityLevelDb, broadbandLevelDb, noiseFloorDb, broadbandSnrDb);
        } else if (data instanceof EstimatedEnvironmentData) {
            // The estimated branch keeps three estimate arrays. The integer level and noise
            // estimates go through the same e0.b.b0.i.b.a conversion, while the double
            // signal-to-noise array is handled separately below.
            EstimatedEnvironmentData estimatedData = (EstimatedEnvironmentData) data;
            HearingEnvironmentData.Soundscape soundscape = estimatedData.soundscape;
            g.a(soundscape, "soundscape");
            String soundscapeName = CommonHelpers.toSoundscapeName(soundscape);
            int[] levelEstimates = estimatedData.levelEstimates;
            g.a(levelEstimates, "levelEstimates");
            List<Integer> levelList = e0.b.b0.i.b.a(levelEstimates);
            double[] snrEstimates = estimatedData.signalToNoiseRatioEstimates;
            g.a(snrEstimates, "signalToNoiseRatioEstimates");
            g.c(snrEstimates, "$this$toList");
            // The list is chosen by array length. An empty array gives the
            // kotlin.collections.EmptyList singleton, and a single value such as 12.5 is boxed and
            // passed to e0.b.b0.i.b.c. Two or more values such as 3.0 and 4.5 are copied in order
            // into a new ArrayList by toMutableList.
            int snrCount = snrEstimates.length;
            List snrList = snrCount != 0 ? snrCount != 1 ? toMutableList(snrEstimates) : e0.b.b0.i.b.c(Double.valueOf(snrEstimates[0])) : EmptyList.INSTANCE;
            int[] noiseEstimates = estimatedData.noiseLevelEstimates;
            g.a(noiseEstimates, "noiseLevelEstimates");
            // Noise estimates are converted inline as the last constructor argument, after the
            // levels and signal-to-noise values.
            domain = new EstimatedSoundscape(soundscapeName, levelList, snrList, e0.b.b0.i.b.a(noiseEstimates));
        } else if (data instanceof FeedbackEnvironmentData) {
            // The feedback branch converts its float signal-to-noise and noise estimate arrays to
            // lists and carries the optional bounds and manager descriptor over.
            FeedbackEnvironmentData feedbackData = (FeedbackEnvironmentData) data;
            HearingEnvironmentData.Soundscape soundscape = feedbackData.soundscape;
            g.a(soundscape, "soundscape");
            String soundscapeName = CommonHelpers.toSoundscapeName(soundscape);
            float[] snrEstimates = feedbackData.signalToNoiseRatioEstimates;
            g.a(snrEstimates, "signalToNoiseRatioEstimates");
            List<Float> snrList = e0.b.b0.i.b.a(snrEstimates);
            float[] noiseEstimates = feedbackData.noiseLevelEstimates;
            g.a(noiseEstimates, "noiseLevelEstimates");
            List<Float> noiseList = e0.b.b0.i.b.a(noiseEstimates);
            // Lower bound, upper bound and midpoint stay boxed Float objects and are passed on
            // unchecked, so a null value reaches FeedbackSoundscape as null.
            Float lowerBound = feedbackData.lowerBound;
            Float upperBound = feedbackData.upperBound;
            Float midpoint = feedbackData.midpoint;
            FeedbackDescriptor descriptor = feedbackData.feedbackManagerDescriptor;
            // Stays null when the data carries no feedbackManagerDescriptor, and
            // FeedbackSoundscape then receives a null descriptor.
            FeedbackSoundscape.FeedbackManagerDescriptor managerDescriptor = null;
            if (descriptor != null) {
                g.d(descriptor, "$this$toDomain");
                // The online feedback manager part takes mean, max and maxFrequency from
                // ofbmDescriptor, which is read again for each field.
                OfbmInfo meanInfo = descriptor.ofbmDescriptor;
                g.a(meanInfo, "ofbmDescriptor");
                float ofbmMean = meanInfo.mean;
                OfbmInfo maxInfo = descriptor.ofbmDescriptor;
                g.a(maxInfo, "ofbmDescriptor");
                float ofbmMax = maxInfo.max;
                OfbmInfo frequencyInfo = descriptor.ofbmDescriptor;
                g.a(frequencyInfo, "ofbmDescriptor");
                FeedbackSoundscape.OnlineFeedbackManagerDescriptor onlineFeedbackManagerDescriptor = new FeedbackSoundscape.OnlineFeedbackManagerDescriptor(ofbmMean, ofbmMax, frequencyInfo.maxFrequency);
                // The feedback paths part is built from feedbackPathsDescriptor fields, then
                // wrapped together with the online part into one FeedbackManagerDescriptor.
                FeedbackPathsInfo firstMaxInfo = descriptor.feedbackPathsDescriptor;
                g.a(firstMaxInfo, "feedbackPathsDescriptor");
                float firstMaxF = firstMaxInfo.maxF;
                FeedbackPathsInfo frequencyPathsInfo = descriptor.feedbackPathsDescriptor;
                g.a(frequencyPathsInfo, "feedbackPathsDescriptor");
                int pathsMaxFrequency = frequencyPathsInfo.maxFrequency;
                FeedbackPathsInfo secondMaxInfo = descriptor.feedbackPathsDescriptor;
                g.a(secondMaxInfo, "feedbackPathsDescriptor");
                float secondMaxF = secondMaxInfo.maxF;
                FeedbackPathsInfo indexPathsInfo = descriptor.feedbackPathsDescriptor;
                g.a(indexPathsInfo, "feedbackPathsDescriptor");
                managerDescriptor = new FeedbackSoundscape.FeedbackManagerDescriptor(onlineFeedbackManagerDescriptor, new FeedbackSoundscape.FeedbackPathsDescriptor(firstMaxF, pathsMaxFrequency, secondMaxF, indexPathsInfo.maxFrequencyIndex));
            }
            domain = new FeedbackSoundscape(soundscapeName, snrList, noiseList, lowerBound, upperBound, midpoint, managerDescriptor);
        } else {
            // Any other subtype lands here, and so does a null hearingEnvironmentData because
            // instanceof is false for null. In that case the message reads "null should be of
            // known type".
            throw new IllegalArgumentException(data + " should be of known type");
        }
        return new SoundScapeAnalyticsEntity(device, domain);
    }

    /**
     * Boxes each double in array order into an ArrayList presized to the array length, so [3.0,
     * 4.5] becomes a two-element list holding 3.0 then 4.5. From apply, only arrays of two or more
     * values reach it.
     */
    private static final List<Double> toMutableList(double[] values) {
        g.c(values, "$this$toMutableList");
        List<Double> collection = new ArrayList<>(values.length);
        for (double value : values) {
            collection.add(Double.valueOf(value));
        }
        return collection;
    }
}

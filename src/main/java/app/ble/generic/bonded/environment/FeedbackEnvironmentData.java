package app.ble.generic.bonded.environment;

import app.ble.generic.bonded.environment.feedback.FeedbackDescriptor;
import app.ble.generic.bonded.environment.feedback.FeedbackPathsInfo;
import app.ble.generic.bonded.environment.feedback.OfbmInfo;

import com.weldefen.blegenericmodule.models.hearingEnvironment.HearingEnvironmentData;

/**
 * Extended sound-environment record: four signal-to-noise estimates (bytes 1-4, dB, signed), four
 * noise-level estimates (bytes 5-8, dB SPL, unsigned), lower bound, upper bound and midpoint of the
 * comfort range (bytes 9-11, dB, signed), and the feedback manager: online feedback mean and maximum
 * (bytes 12-13, dB, signed) with the maximum's frequency (byte 14, x100 Hz), feedback-path maximum
 * (byte 15, dB, signed), its frequency (byte 16, x100 Hz) and band index (byte 17).
 */
public final class FeedbackEnvironmentData extends HearingEnvironmentData {
    public static final int BANDS = 4;

    public final float[] signalToNoiseRatioEstimates = new float[BANDS];
    public final float[] noiseLevelEstimates = new float[BANDS];
    public final Float lowerBound;
    public final Float upperBound;
    public final Float midpoint;
    public final FeedbackDescriptor feedbackManagerDescriptor;

    public FeedbackEnvironmentData(byte[] value) {
        super(Soundscape.fromIndex(value[0] & 0x0f));
        for (int band = 0; band < BANDS; band++) {
            signalToNoiseRatioEstimates[band] = value[1 + band];
            noiseLevelEstimates[band] = value[1 + BANDS + band] & 0xff;
        }
        lowerBound = (float) value[9];
        upperBound = (float) value[10];
        midpoint = (float) value[11];
        feedbackManagerDescriptor = new FeedbackDescriptor(
                new OfbmInfo(value[12], value[13], (value[14] & 0xff) * 100),
                new FeedbackPathsInfo(value[15], (value[16] & 0xff) * 100, value[17] & 0xff));
    }
}

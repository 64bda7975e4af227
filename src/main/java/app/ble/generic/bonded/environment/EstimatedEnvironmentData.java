package app.ble.generic.bonded.environment;

import com.weldefen.blegenericmodule.models.hearingEnvironment.HearingEnvironmentData;

/**
 * Compact sound-environment record: six level estimates (bytes 1-6, dB SPL, unsigned), six
 * signal-to-noise estimates (bytes 7-12, dB, signed) and six noise-level estimates (bytes 13-18,
 * dB SPL, unsigned), one per frequency band.
 */
public final class EstimatedEnvironmentData extends HearingEnvironmentData {
    public static final int BANDS = 6;

    public final int[] levelEstimates = new int[BANDS];
    public final double[] signalToNoiseRatioEstimates = new double[BANDS];
    public final int[] noiseLevelEstimates = new int[BANDS];

    public EstimatedEnvironmentData(byte[] value) {
        super(Soundscape.fromIndex(value[0] & 0x0f));
        for (int band = 0; band < BANDS; band++) {
            levelEstimates[band] = value[1 + band] & 0xff;
            signalToNoiseRatioEstimates[band] = value[1 + BANDS + band];
            noiseLevelEstimates[band] = value[1 + 2 * BANDS + band] & 0xff;
        }
    }
}

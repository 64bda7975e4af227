package app.ble.generic.bonded.environment.feedback;

/** Online feedback measurement: mean and maximum (dB) and the frequency (Hz) of the maximum. */
public final class OfbmInfo {
    public final float mean;
    public final float max;
    public final int maxFrequency;

    public OfbmInfo(float mean, float max, int maxFrequency) {
        this.mean = mean;
        this.max = max;
        this.maxFrequency = maxFrequency;
    }
}

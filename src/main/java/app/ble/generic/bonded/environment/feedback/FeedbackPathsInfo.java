package app.ble.generic.bonded.environment.feedback;

/** Feedback paths: largest path gain (dB), its frequency (Hz) and band index. */
public final class FeedbackPathsInfo {
    public final float maxF;
    public final int maxFrequency;
    public final int maxFrequencyIndex;

    public FeedbackPathsInfo(float maxF, int maxFrequency, int maxFrequencyIndex) {
        this.maxF = maxF;
        this.maxFrequency = maxFrequency;
        this.maxFrequencyIndex = maxFrequencyIndex;
    }
}

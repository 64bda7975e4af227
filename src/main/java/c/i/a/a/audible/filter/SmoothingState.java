package c.i.a.a.audible.filter;

public class SmoothingState {

    public static final double LOG10_2 = Math.log10(2);

    /** dB per raw equalizer step unit: raw / 32 * 20 * gainStep dB (20 log10 2 = 6.02 dB per 32 steps). */
    public static final double gainStep = LOG10_2;

    public float[] gains;

    /**
     * Starts null, so the flag has three states: unset, true and false.
     */
    public Boolean enabled;


    public SmoothingState() {
        // Always starts with eight zero samples.
        this.gains = new float[8];
        enabled = null;

    }
}

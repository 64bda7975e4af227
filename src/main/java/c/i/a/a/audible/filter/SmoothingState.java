package c.i.a.a.audible.filter;

public class SmoothingState {

    public static final double LOG10_2 = Math.log10(2);

    public float[] samples;

    /**
     * Starts null, so the flag has three states: unset, true and false.
     */
    public Boolean flag;

    public SmoothingState() {
        // Always starts with eight zero samples.
        this.samples = new float[8];
        flag = null;
    }
}

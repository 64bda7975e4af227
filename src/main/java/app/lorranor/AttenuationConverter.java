package app.lorranor;

/**
 * Helper class to convert between decibels and internal levels (capped at 255).
 */
public final class AttenuationConverter {

    /**
     * 64 steps per 6.02 dB, truncated: 6 dB gives 63; 24 dB and above give 255.
     */
    public final int toInternalLevel(int decibels) {
        double mathResult = Math.pow((double) 2, 6) * (double) ((float) decibels / (float) (20.0 * Math.log10(2.0)));
        return Math.min((int) mathResult, 255);
    }

    public final int toDecibels(int internalLevel) {
        double mathResult = Math.pow((double) 2, -6) * (double) internalLevel;
        // Rounds up: 63 gives 6 dB, 255 gives 24 dB.
        return (int) Math.ceil(20.0 * Math.log10(2.0) * mathResult);
    }
}

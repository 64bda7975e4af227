package app.util.math;

import kotlin.math.MathKt;

/** Math helpers (kotlin stdlib outlines). */
public final class LazyFactory {

    private LazyFactory() {
    }

    /** Rounds to the nearest int; NaN throws IllegalArgumentException. */
    public static int toInt(float value) {
        return MathKt.roundToInt(value);
    }
}

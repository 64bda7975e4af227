package app.dashboard.util.loader;

import android.graphics.SweepGradient;

/** The loader ring's colour sweep around the centre (cx, cy), from startColor round to endColor. */
public final class LoaderShader extends SweepGradient {

    public LoaderShader(float cx, float cy, int startColor, int endColor) {
        super(cx, cy, startColor, endColor);
    }
}

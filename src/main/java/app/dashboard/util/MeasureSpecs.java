/*
 * Shares one SliderProgress, named UNSPECIFIED, built from Integer.MIN_VALUE.
 */
package app.dashboard.util;

import c.a.a1.x.equalizer.SliderProgress;

public final class MeasureSpecs {
    public static final SliderProgress UNSPECIFIED = new SliderProgress(Integer.MIN_VALUE);
}

/*
 * Wraps a slider position stored at ten times decibel resolution and converts it to and from whole
 * decibels.
 */
package c.a.a1.x.equalizer;

import app.ui.helpers.Helpers;

import app.util.math.LazyFactory;

public final class SliderProgress {

    public static final SliderProgress NONE = null;
    /**
     * ofDecibels(16) produces this same value, 160.
     */
    public static final SliderProgress DEFAULT_VALUE = new SliderProgress(160);

    public final int highResolutionValue;

    public SliderProgress(int i) {
        this.highResolutionValue = i;
    }

    /**
     * Divides by 10 in floating point and leaves the conversion to int to LazyFactory.toInt, so a
     * value of 165 passes 16.5 to that helper.
     */
    public final int getDecibels() {
        return LazyFactory.toInt((float) this.highResolutionValue / 10);
    }

    /**
     * Multiplies by ten, so ofDecibels(3) gives 30; inputs beyond Integer.MAX_VALUE / 10 wrap
     * around under int arithmetic.
     */
    public static final SliderProgress ofDecibels(int i) {
        return new SliderProgress(i * 10);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SliderProgress) && this.highResolutionValue == ((SliderProgress) obj).highResolutionValue);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.highResolutionValue);
    }

    @Override
    public String toString() {
        StringBuilder sb = Helpers.stringBuilder("SliderProgress(highResolutionValue=");
        return Helpers.appendEnd(sb, this.highResolutionValue, ")");
    }
}

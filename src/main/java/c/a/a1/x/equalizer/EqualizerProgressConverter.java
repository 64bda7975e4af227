package c.a.a1.x.equalizer;

/**
 * A mapper from the slider progress to db and the other way around.
 *
 */
public final class EqualizerProgressConverter {

    /**
     * Maps the value i to decibels as 16 - ceil(i / 1.5). For example, 0 gives 16 dB and 3 gives
     * 14 dB.
     */
    public final SliderProgress toSliderProgress(int i) {
        return SliderProgress.ofDecibels(16 - ((int) (float) Math.ceil(i / 1.5f)));
    }

    /**
     * This is the inverse, 24 - ceil(dB * 1.5), so 14 dB gives 3 and 16 dB gives 0.
     */
    public final int toDbs(SliderProgress sliderProgress) {
        return 24 - ((int) (float) Math.ceil(sliderProgress.getDecibels() * 1.5f));
    }
}

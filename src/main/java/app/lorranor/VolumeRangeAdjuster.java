package app.lorranor;

import app.hearingaid2.VolumeRange;

/**
 * Keeps a requested tinnitus-sound volume inside the side's volume range.
 */
public final class VolumeRangeAdjuster<T, R> implements io.reactivex.functions.Function<VolumeRange, Integer> {
    public final int requestedVolume;

    public VolumeRangeAdjuster(int requestedVolume) {
        this.requestedVolume = requestedVolume;
    }

    @Override
    public Integer apply(VolumeRange range) {
        return Math.max(range.minimumVolume, Math.min(range.maximumVolume, requestedVolume));
    }
}

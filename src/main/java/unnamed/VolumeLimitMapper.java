package unnamed;

import app.hearingaid2.VolumeRange;

import io.reactivex.functions.Function;

/**
 * Reduces the hearing aids' volume range to one of its limits: MINIMUM_VOLUME gives the lowest,
 * MAXIMUM_VOLUME the highest volume the aids accept.
 */
public final class VolumeLimitMapper implements Function<VolumeRange, Integer> {
    public static final VolumeLimitMapper MINIMUM_VOLUME = new VolumeLimitMapper(false);
    public static final VolumeLimitMapper MAXIMUM_VOLUME = new VolumeLimitMapper(true);

    private final boolean maximum;

    private VolumeLimitMapper(boolean maximum) {
        this.maximum = maximum;
    }

    @Override
    public Integer apply(VolumeRange range) {
        return maximum ? range.maximumVolume : range.minimumVolume;
    }
}

/*
 * Function that turns a HearingAidProgram into its integer id, with one shared instance because it
 * keeps no state.
 */
package app.lorranor.favourites;

import app.hearingaid.HearingAidProgram;
import g0.j.b.Intrinsics;

public final class DeviceValueExtractor<T, R> implements e0.b.a0.Function<HearingAidProgram, Integer> {
    public static final DeviceValueExtractor INSTANCE = new DeviceValueExtractor<>();

    @Override
    public final Integer apply(HearingAidProgram it) {
        Intrinsics.d(it, "it");
        return it.id;
    }
}

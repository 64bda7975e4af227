/*
 * Turns an Option holding the soundscape interval in seconds into a VolumeLevel2. Some uses its
 * numeric value, while None falls back to TIMEOUT_SECONDS.
 */
package app.hearing.connection;

import app.common.None;
import app.common.Option;
import app.common.Some;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class VolumeLevelMapper<T, R> implements Function<T, R> {
    public static final VolumeLevelMapper INSTANCE = new VolumeLevelMapper();

    @Override
    public final Object apply(Object o) {
        Option it = (Option) o;
        Intrinsics.d((Object) it, "it");
        if (it instanceof Some) {
            // intValue truncates the number, so 600.9 becomes 600. VolumeLevel2 then computes 600
            // / 20 - 1 = 29, which lies inside the 0 to 255 clamp.
            return new VolumeLevel2(((Number) ((Some) it).value).intValue());
        }
        if (it instanceof None) {
            return new VolumeLevel2(Timeouts.TIMEOUT_SECONDS);
        }
        // Any Option that is neither Some nor None ends in NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}

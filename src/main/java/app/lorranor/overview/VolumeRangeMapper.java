/*
 * Turns a volume paired with its range into one VolumeAndRange value, used after the volume and
 * range streams of a side are combined.
 */
package app.lorranor.overview;

import app.hearingaid.VolumeEntity;
import app.hearingaid2.VolumeAndRange;
import app.hearingaid2.VolumeRange;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VolumeRangeMapper<T, R> implements Function<Pair<? extends VolumeEntity, ? extends VolumeRange>, VolumeAndRange> {
    /**
     * Stateless, so one shared instance serves every stream.
     */
    public static final VolumeRangeMapper INSTANCE = new VolumeRangeMapper();

    @Override
    public final VolumeAndRange apply(@NotNull Pair<? extends VolumeEntity, ? extends VolumeRange> pair) {
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        // component1 must be the volume and component2 the range.
        VolumeEntity volume = (VolumeEntity)pair.component1();
        VolumeRange range = (VolumeRange)pair.component2();
        return new VolumeAndRange(volume, range);
    }
}

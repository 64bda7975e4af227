/*
 * Maps a Bounds range to its band-range form with EntityMappersKt.toBandRange after a non-null
 * check. It holds no state, so the single INSTANCE is reused.
 */
package app.hearingaid.ble.stream;

import c.i.a.bonded.Bounds;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeRangeToDtoMapperAlt<T, R> implements Function<T, R> {
    public static final VolumeRangeToDtoMapperAlt INSTANCE = new VolumeRangeToDtoMapperAlt();

    @Override
    public Object apply(Object obj) {
        Bounds bounds = (Bounds) obj;
        Intrinsics.checkParameterIsNotNull(bounds, "it");
        return EntityMappersKt.toBandRange(bounds);
    }
}

/*
 * Turns each non-null Bounds value into the band-range form via EntityMappersKt.toBandRange. It
 * has no fields, so one shared INSTANCE covers all callers.
 */
package app.hearingaid.ble.stream;

import c.i.a.bonded.Bounds;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeRangeToDtoMapperAltTwo<T, R> implements Function<T, R> {
    public static final VolumeRangeToDtoMapperAltTwo INSTANCE = new VolumeRangeToDtoMapperAltTwo<>();

    @Override
    public Object apply(Object obj) {
        Bounds bounds = (Bounds) obj;
        Intrinsics.checkParameterIsNotNull(bounds, "it");
        return EntityMappersKt.toBandRange(bounds);
    }
}

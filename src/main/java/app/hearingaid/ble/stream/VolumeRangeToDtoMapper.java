/*
 * Converts each Bounds range to the band-range form through EntityMappersKt.toBandRange and
 * rejects null input. It is stateless, so one shared INSTANCE serves every stream.
 */
package app.hearingaid.ble.stream;

import c.i.a.bonded.Bounds;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeRangeToDtoMapper<T, R> implements Function<T, R> {
    public static final VolumeRangeToDtoMapper INSTANCE = new VolumeRangeToDtoMapper<>();

    @Override
    public Object apply(Object obj) {
        Bounds bounds = (Bounds) obj;
        Intrinsics.checkParameterIsNotNull(bounds, "it");
        return EntityMappersKt.toBandRange(bounds);
    }
}

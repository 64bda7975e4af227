/*
 * A single shared mapper that unpacks a volume and range pair into a VolumeAndRange;
 * VolumeControl.observeVolumeAndRange applies it to its combined stream.
 */
package app.hearingaid.control;

import app.hearingaid.VolumeEntity;
import app.hearingaid2.VolumeAndRange;
import app.hearingaid2.VolumeRange;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeStateMapper<T, R> implements e0.b.a0.h<Pair<VolumeEntity, VolumeRange>, VolumeAndRange> {
    public static final VolumeStateMapper INSTANCE = new VolumeStateMapper<>();

    @Override
    public final VolumeAndRange apply(Pair<VolumeEntity, VolumeRange> pair) {
        // component1 is the VolumeEntity and component2 the VolumeRange, so the order inside the
        // pair decides which field each value fills.
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        VolumeEntity volume = pair.component1();
        VolumeRange range = pair.component2();
        return new VolumeAndRange(volume, range);
    }
}

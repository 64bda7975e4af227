/*
 * Maps a VolumeRange to the value of g0.m.f.a for the index fixed at construction and that range's
 * minimum and maximum volume; a null input is rejected.
 */
package app.lorranor;

import app.hearingaid2.VolumeRange;

import kotlin.jvm.internal.Intrinsics;

public final class BandAttenuationMapper2<T, R> implements e0.b.a0.h {
    public BandAttenuationMapper2(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(final Object volumeRange) {
        Intrinsics.checkParameterIsNotNull((VolumeRange) volumeRange, "it");
        return g0.m.f.a(this.index, ((VolumeRange) volumeRange).minimumVolume, ((VolumeRange) volumeRange).maximumVolume);
    }

    public final int index;
}

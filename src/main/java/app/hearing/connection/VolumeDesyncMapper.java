/*
 * Takes a Pair of left and right VolumeEntity values and builds a text showing both, handed to
 * Intrinsics.d. It returns whether the two volume fields differ.
 */
package app.hearing.connection;

import app.hearingaid.VolumeEntity;

import e0.b.a0.Function;

import kotlin.Pair;

import g0.j.b.Intrinsics;

public final class VolumeDesyncMapper<T, R> implements Function<T, R> {
    public static final VolumeDesyncMapper INSTANCE = new VolumeDesyncMapper();

    @Override
    public final Object apply(Object o) {
        Pair pair = (Pair) o;
        Intrinsics.d(pair, "<name for destructuring parameter 0>");
        VolumeEntity leftVolume = (VolumeEntity) pair.component1();
        VolumeEntity rightVolume = (VolumeEntity) pair.component2();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("volumeDesynchronizedChanges Left Volume: ");
        stringBuilder.append(leftVolume);
        stringBuilder.append(", rightVolume: ");
        stringBuilder.append(rightVolume);
        Intrinsics.d(stringBuilder.toString(), "message");
        // Only the volume fields are compared, using !=. For example, a left volume of 5 and a
        // right volume of 7 give true, which marks the pair as desynchronized.
        return leftVolume.volume != rightVolume.volume;
    }
}

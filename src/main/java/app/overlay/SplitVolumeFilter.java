/*
 * Predicate, shared through INSTANCE, that lets through only true needSplitVolumeControl flags; a
 * null flag fails the check.
 */
package app.overlay;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class SplitVolumeFilter<T> implements Predicate {
    public static final SplitVolumeFilter INSTANCE = new SplitVolumeFilter<>();

    @Override
    public boolean test(Object o) {
        Boolean bool = (Boolean) o;
        Intrinsics.checkParameterIsNotNull(bool, "needSplitVolumeControl");
        return bool.booleanValue();
    }
}

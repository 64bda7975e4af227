/*
 * Stateless predicate, shared through INSTANCE, that passes every split mode except FIRST_LAUNCH;
 * a null item fails the parameter check instead of passing.
 */
package app.overlay;

import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NotFirstLaunchFilter<T> implements Predicate {
    public static final NotFirstLaunchFilter INSTANCE = new NotFirstLaunchFilter<>();

    @Override
    public boolean test(Object o) {
        SplitCombinedStateModel.SplitMode splitMode = (SplitCombinedStateModel.SplitMode) o;
        Intrinsics.checkParameterIsNotNull(splitMode, "it");
        return splitMode != SplitCombinedStateModel.SplitMode.FIRST_LAUNCH;
    }
}

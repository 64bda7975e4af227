/*
 * A single shared predicate that passes every SplitMode except FIRST_LAUNCH.
 */
package app.hearingaid.control;

import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;

import kotlin.jvm.internal.Intrinsics;

public final class NotFirstLaunchFilter<T> implements e0.b.a0.j<SplitCombinedStateModel.SplitMode> {
    public static final NotFirstLaunchFilter INSTANCE = new NotFirstLaunchFilter<>();

    @Override
    public boolean test(SplitCombinedStateModel.SplitMode splitMode) {
        SplitCombinedStateModel.SplitMode mode = splitMode;
        Intrinsics.checkNotNullParameter(mode, "it");
        // Any other mode, including ones added to the enum later, passes this test.
        return mode != SplitCombinedStateModel.SplitMode.FIRST_LAUNCH;
    }
}

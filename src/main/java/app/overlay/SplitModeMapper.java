/*
 * Stateless function singleton that maps a split mode to true only for COMBINED, so every other
 * mode becomes false; the result is boxed with Boolean.valueOf.
 */
package app.overlay;

import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class SplitModeMapper<T, R> implements Function<T, R> {
    public static final SplitModeMapper INSTANCE = new SplitModeMapper<>();

    @Override // e0.b.a0.Function
    public Object apply(Object obj) {
        SplitCombinedStateModel.SplitMode splitMode = (SplitCombinedStateModel.SplitMode) obj;
        Intrinsics.d(splitMode, "splitMode");
        return Boolean.valueOf(splitMode == SplitCombinedStateModel.SplitMode.COMBINED);
    }
}

/*
 * Maps a ready flag to a suspension mode: true becomes READY and false becomes SUSPENDED.
 */
package app.lorranor.overview;

import com.ixtatix.remotecontrol.domain.models.SuspensionMode;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SuspensionModeMapper<T, R> implements Function<T, R> {
    /**
     * Stateless, so one shared instance serves every stream.
     */
    public static final SuspensionModeMapper INSTANCE = new SuspensionModeMapper();

    public SuspensionModeMapper() {
    }

    @Override
    public final Object apply(Object o) {
        Boolean bool = (Boolean) o;
        Intrinsics.checkParameterIsNotNull(bool, "ready");
        return bool.booleanValue() ? SuspensionMode.READY : SuspensionMode.SUSPENDED;
    }
}

/*
 * RxJava mapping function that takes a LorranorDevice and returns its programId, boxed as an
 * Integer; LorranorDeviceRepository.findProgramIdWithSettings applies it after keeping only
 * devices that have settings.
 */
package app.rx.mapping;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the program id of a LorranorDevice object
 */
public final class ContainingSettingsProgramIdMapper<T, R> implements Function<T, R> {
    @Override
    public Object apply(Object o) {
        LorranorDevice it = (LorranorDevice) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.programId;
    }

    public static final ContainingSettingsProgramIdMapper<LorranorDevice, Integer> instance = new ContainingSettingsProgramIdMapper<>();

}

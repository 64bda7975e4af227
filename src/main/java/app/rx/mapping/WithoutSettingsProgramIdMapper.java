/*
 * RxJava function that returns a device's programId, boxed as an Integer.
 * findProgramIdWithoutSettings applies it after LacksSettingsPredicate has filtered the stream;
 * its body matches ContainingSettingsProgramIdMapper's.
 */
package app.rx.mapping;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the program id of a LorranorDevice object
 */
public final class WithoutSettingsProgramIdMapper<T, R> implements Function<T, R> {
    @Override
    public Object apply(Object o) {
        LorranorDevice it = (LorranorDevice) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.programId;
    }

    public static final WithoutSettingsProgramIdMapper<LorranorDevice, Integer> instance = new WithoutSettingsProgramIdMapper<>();

}

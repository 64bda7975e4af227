/*
 * RxJava function that returns a device's programName. LorranorDeviceRepository.findProgramNames
 * applies it to the Maybe of matched devices.
 */
package app.rx.mapping;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the program name of a LorranorDevice object
 */
public final class ProgramNameMapper<T, R> implements Function<T, R> {
    @Override
    public Object apply(Object o) {
        LorranorDevice it = (LorranorDevice) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.programName;
    }

    public static final ProgramNameMapper<LorranorDevice, String> instance = new ProgramNameMapper<>();

}

package app.rx.mapping;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns true if a given lorranor device has the given program id
 */
public final class ProgramIdPredicate<T> implements Predicate {
    @Override
    public boolean test(Object o) {
        LorranorDevice it = (LorranorDevice) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Compares only programId, so devices with different serial numbers but the same program
        // both pass.
        return it.programId == this.programId;
    }

    public ProgramIdPredicate(int programId) {
        this.programId = programId;
    }

    public final int programId;
}

/*
 * Ignores the value of each incoming Boolean and returns a fresh availability load from the data
 * repository.
 */
package app.lorranor.overview;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramsAvailabilitySource<T, R> implements Function {
    public final LorranorRepositories $this_freshAvailabilitySource;

    public ProgramsAvailabilitySource(LorranorRepositories lorranorRepositories) {
        this.$this_freshAvailabilitySource = lorranorRepositories;
    }

    @Override
    public final Object apply(Object o) {
        // Only a null item makes a difference, because it throws here; true and false start the
        // same load.
        Intrinsics.checkParameterIsNotNull((Boolean) o, "it");
        return this.$this_freshAvailabilitySource.norveRoDataRepository.loadAvailability();
    }
}

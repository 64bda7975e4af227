/*
 * A consumer bound to the pairing dependencies. It writes each incoming Boolean into the settings
 * preferences through a shared helper.
 */
package app.lorranor.overview;

import app.util.helpers.CommonHelpers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Persists each emitted flag under the preference key "lorranor_programs_available", overwriting
 * the previous value.
 */
public final class LorranorProgramsAvailabilityStore<T> implements Consumer {
    public final LorranorPairingDependencies $this_hasLorranorPrograms;

    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        LorranorPairingDependencies lorranorPairingDependencies = this.$this_hasLorranorPrograms;
        // A null item fails this check before the write, so nothing is stored for it.
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        boolean available = bool.booleanValue();
        // Each write replaces the stored flag, so readers see whichever call ran last.
        CommonHelpers.putBoolean(lorranorPairingDependencies.lorranorRepository.preferences, "lorranor_programs_available", available);
    }

    public LorranorProgramsAvailabilityStore(LorranorPairingDependencies lorranorPairingDependencies) {
        this.$this_hasLorranorPrograms = lorranorPairingDependencies;
    }
}

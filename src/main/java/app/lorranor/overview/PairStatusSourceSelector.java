/*
 * Picks the current-program stream for a pair status: the left device's stream, the right device's
 * stream, or both passed together to a helper.
 */
package app.lorranor.overview;

import com.ixtatix.domain.PairStatus;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PairStatusSourceSelector<T, R> implements Function {
    public final LorranorPairingDependencies $this_leftCurrentProgramId;

    public PairStatusSourceSelector(LorranorPairingDependencies lorranorPairingDependencies) {
        this.$this_leftCurrentProgramId = lorranorPairingDependencies;
    }

    @Override
    public final Object apply(Object o) {
        PairStatus pairStatus = (PairStatus) o;
        Intrinsics.checkParameterIsNotNull(pairStatus, "pairStatus");
        // Branches on ordinal, so reordering the PairStatus constants changes which stream is
        // chosen.
        int ordinal = pairStatus.ordinal();
        // Ordinal 0 selects only the left source, and ordinal 1 selects only the right.
        if (ordinal == 0) {
            return this.$this_leftCurrentProgramId.bleServiceRepository.getLeftCurrentProgram();
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return e0.b.b0.i.b.b(this.$this_leftCurrentProgramId.bleServiceRepository.getLeftCurrentProgram(), this.$this_leftCurrentProgramId.bleServiceRepository.getRightCurrentProgram());
            }
            // Any ordinal other than 0, 1 or 2 throws.
            throw new NoWhenBranchMatchedException();
        }
        return this.$this_leftCurrentProgramId.bleServiceRepository.getRightCurrentProgram();
    }
}

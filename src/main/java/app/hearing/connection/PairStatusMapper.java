/*
 * Maps a PairStatus to the stream of current programs to follow for that status. It reads the
 * BleServiceRepository held by the LorranorPairingRepository it was built with. PairingStartMapper
 * creates one of these and passes it to the pair-status stream, so each status emission yields the
 * program stream for that status.
 */
package app.hearing.connection;

import com.ixtatix.domain.PairStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PairStatusMapper<T, R> implements e0.b.a0.h {
    public final LorranorPairingRepository repository;

    public PairStatusMapper(LorranorPairingRepository lorranorPairingRepository) {
        this.repository = lorranorPairingRepository;
    }

    @Override
    public Object apply(Object o) {
        PairStatus pairStatus = (PairStatus) o;
        Intrinsics.checkParameterIsNotNull(pairStatus, "pairStatus");
        LorranorPairingRepository lorranorPairingRepository = this.repository;
        if (lorranorPairingRepository == null) {
            throw null;
        }
        e0.b.e eVar;
        // Branches on ordinal, so the result depends on the declaration order of PairStatus.
        // Ordinal 0 follows the left program, 1 the right and 2 both sides; any other constant
        // throws NoWhenBranchMatchedException.
        switch (pairStatus.ordinal()) {
            case 0:
                eVar = lorranorPairingRepository.bleServiceRepository.leftCurrentProgram();
                break;
            case 1:
                eVar = lorranorPairingRepository.bleServiceRepository.rightCurrentProgram();
                break;
            case 2:
                e0.b.e leftCurrentProgram = lorranorPairingRepository.bleServiceRepository.leftCurrentProgram();
                e0.b.e rightCurrentProgram = lorranorPairingRepository.bleServiceRepository.rightCurrentProgram();
                Intrinsics.checkParameterIsNotNull(leftCurrentProgram, "source1");
                Intrinsics.checkParameterIsNotNull(rightCurrentProgram, "source2");
                // Both sides paired: emit the left program only while both sides run the same one
                eVar = e0.b.e.b(leftCurrentProgram, rightCurrentProgram, e0.b.f0.c_2.a).a(PairedDeviceFilter.INSTANCE).d(PairFirstMapper.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(eVar, "Flowables.zip(bleService\u2026gram, _) -> leftProgram }");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return eVar;
    }
}

/*
 * Function applied to a Boolean that ignores the value and returns the pair-status stream of the
 * repository's BleServiceRepository, with a new PairStatusMapper passed to it. The parameter check
 * makes a null Boolean fail before any stream is built.
 */
package app.hearing.connection;

import kotlin.jvm.internal.Intrinsics;

public final class PairingStartMapper<T, R> implements e0.b.a0.h {
    public final LorranorPairingRepository repository;

    public PairingStartMapper(LorranorPairingRepository lorranorPairingRepository) {
        this.repository = lorranorPairingRepository;
    }

    @Override
    public Object apply(Object o) {
        Intrinsics.checkParameterIsNotNull((Boolean) o, "it");
        LorranorPairingRepository lorranorPairingRepository = this.repository;
        e0.b.e pairStatusFlowable = lorranorPairingRepository.bleServiceRepository.observePairStatus().c(new PairStatusMapper(lorranorPairingRepository));
        Intrinsics.checkExpressionValueIsNotNull(pairStatusFlowable, "bleServiceRepository.pai\u2026yPairStatus(pairStatus) }");
        return pairStatusFlowable;
    }
}

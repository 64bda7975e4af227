/*
 * Passes a PairStatus only when it is PAIR, and isConnectedAfterPairing uses it through the shared
 * pairFilter instance.
 */
package app.hearingaid.control;

import com.ixtatix.domain.PairStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PairStatusFilter<T> implements e0.b.a0.j<PairStatus> {
    public static final PairStatusFilter pairFilter = new PairStatusFilter<>();

    @Override
    public boolean test(PairStatus pairStatus) {
        PairStatus status = pairStatus;
        Intrinsics.checkNotNullParameter(status, "it");
        return status == PairStatus.PAIR;
    }
}

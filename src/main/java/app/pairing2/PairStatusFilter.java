/*
 * Stream predicate that lets only pair status PAIR through and drops every other status.
 */
package app.pairing2;

import com.ixtatix.domain.PairStatus;

import e0.b.a0.j;

import g0.j.b.g;

public final class PairStatusFilter<T> implements j<PairStatus> {
    public static final PairStatusFilter INSTANCE = new PairStatusFilter();

    @Override
    public final boolean test(PairStatus pairStatus) {
        g.d(pairStatus, "pairStatus");
        return pairStatus == PairStatus.PAIR;
    }
}

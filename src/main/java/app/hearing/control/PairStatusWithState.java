/*
 * Pairs each PairStatus with the SideState fixed at construction, status first and state second,
 * as ConnectionStateMapper does when it maps pair-status updates.
 */
package app.hearing.control;

import com.ixtatix.domain.PairStatus;

import app.hearingaid2.SideState;

import kotlin.Pair;

import g0.j.b.g;

public final class PairStatusWithState<T, R> implements e0.b.a0.h<T, R> {
    public final SideState $connectionState;

    public PairStatusWithState(SideState sideState) {
        this.$connectionState = sideState;
    }

    @Override
    public Object apply(Object o) {
        PairStatus it = (PairStatus) o;
        g.d(it, "it");
        SideState connectionState = this.$connectionState;
        return new Pair<>(it, connectionState);
    }
}

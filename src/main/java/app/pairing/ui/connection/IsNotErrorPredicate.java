/*
 * Shared stateless filter over (side, state) pairs. It drops pairs whose state is a Disconnected
 * instance and passes every other state. The side is not read.
 */
package app.pairing.ui.connection;

import app.hearingaid2.SideState;

import com.ixtatix.domain.Side;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

import kotlin.Pair;

public final class IsNotErrorPredicate<T> implements Predicate<Pair<? extends Side, ? extends SideState>> {

    public static final IsNotErrorPredicate instance = new IsNotErrorPredicate();

    @Override
    public boolean test(Pair<? extends Side, ? extends SideState> pair) {
        Intrinsics.d(pair, "<name for destructuring parameter 0>");
        SideState it = pair.component2();
        if (it instanceof SideState.Disconnected) {
            return false;
        }
        return true;
    }
}

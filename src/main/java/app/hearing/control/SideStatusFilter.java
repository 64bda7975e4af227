/*
 * Keeps a pair only when its PairStatus has the side fixed at construction. A left side passes
 * when getHasLeft is true, and a right side passes when getHasRight is true.
 */
package app.hearing.control;

import com.ixtatix.domain.PairStatus;
import com.ixtatix.domain.Side;

import kotlin.Pair;

import g0.j.b.g;

public final class SideStatusFilter<T> implements e0.b.a0.j {
    public final Side $side;

    public SideStatusFilter(Side side) {
        this.$side = side;
    }

    @Override
    public boolean test(Object o) {
        Pair a = (Pair) o;
        g.d(a, "<name for destructuring parameter 0>");
        PairStatus status = (PairStatus) a.component1();
        return (this.$side.isLeft() && status.getHasLeft()) || (this.$side.isRight() && status.getHasRight());
    }
}

/*
 * Tags each SideState with a side by returning a new Pair whose first value is the Side and whose
 * second is the state.
 */
package unnamed;

import app.hearingaid2.SideState;
import com.ixtatix.domain.Side;

import kotlin.Pair;

// Pairs a side state with the side selected by the kind.
public final class SidePairMapper<T, R> implements e0.b.a0.h {
    /**
     * Shared kind 0 instance producing Pair(Side.LEFT, state).
     */
    public static final SidePairMapper leftMapper = new SidePairMapper(0);
    /**
     * Shared kind 1 instance producing Pair(Side.RIGHT, state).
     */
    public static final SidePairMapper rightMapper = new SidePairMapper(1);
    public final int kind;

    public SidePairMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                SideState sideState = (SideState) obj;
                g0.j.b.g.d(sideState, "it");
                return new Pair(Side.RIGHT, sideState);
            }
            // Other kinds throw NullPointerException.
            throw null;
        }
        SideState sideState = (SideState) obj;
        g0.j.b.g.d(sideState, "it");
        return new Pair(Side.LEFT, sideState);
    }
}

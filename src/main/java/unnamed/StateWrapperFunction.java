/*
 * Wraps each SideState in a new ConnectionState.MonoState. FIRST and SECOND produce the same
 * result, so the variant only matters for values other than 0 and 1, which throw a
 * NullPointerException.
 */
package unnamed;

import app.core.state.ConnectionState;
import app.hearingaid2.SideState;

public final class StateWrapperFunction<T, R> implements e0.b.a0.h<T, R> {
    public static final StateWrapperFunction FIRST = new StateWrapperFunction<>(0);
    public static final StateWrapperFunction SECOND = new StateWrapperFunction<>(1);
    public final int variant;

    public StateWrapperFunction(int variant) {
        this.variant = variant;
    }

    @Override // e0.b.a0.h
    public final Object apply(Object it) {
        int variant = this.variant;
        if (variant != 0) {
            if (variant == 1) {
                SideState state = (SideState) it;
                g0.j.b.g.d(state, "it");
                // Each call builds a fresh MonoState around the given state; the input itself is
                // passed in unchanged.
                return new ConnectionState.MonoState(state);
            }
            // Variants other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        SideState state = (SideState) it;
        g0.j.b.g.d(state, "it");
        return new ConnectionState.MonoState(state);
    }
}

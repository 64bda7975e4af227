/*
 * Extracts availablePrograms from each AvailableProgramsState, turning a stream of states into a
 * stream of their program collections.
 */
package app.hearing.control;

import e0.b.a0.h;
import g0.j.b.g;

public final class RouterMapper<T, R> implements h<AvailableProgramsState, Object> {
    public static final RouterMapper INSTANCE = new RouterMapper();

    @Override // e0.b.a0.h
    public Object apply(AvailableProgramsState availableProgramsState) {
        AvailableProgramsState it = availableProgramsState;
        g.d(it, "it");
        return it.availablePrograms;
    }
}

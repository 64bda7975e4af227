/*
 * Function that extracts availablePrograms from an AvailableProgramsState. The parameter check
 * makes a null state fail instead of mapping to null.
 */
package app.ifttt;

import app.hearing.control.AvailableProgramsState;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionValueMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final SelectionValueMapper INSTANCE = new SelectionValueMapper<>();

    @Override
    public Object apply(Object obj) {
        AvailableProgramsState availableProgramsState = (AvailableProgramsState) obj;
        Intrinsics.checkParameterIsNotNull(availableProgramsState, "it");
        return availableProgramsState.availablePrograms;
    }
}

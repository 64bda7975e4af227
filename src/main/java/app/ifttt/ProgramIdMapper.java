/*
 * Function that ignores the AvailableProgramsState it receives and returns the id of the program
 * given at construction, so every state emission maps to that same id.
 */
package app.ifttt;

import app.hearing.control.AvailableProgramsState;
import app.hearingaid.HearingAidProgram;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramIdMapper<T, R> implements e0.b.a0.h<T, R> {
    public final HearingAidProgram program;

    public ProgramIdMapper(HearingAidProgram hearingAidProgram) {
        this.program = hearingAidProgram;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((AvailableProgramsState) obj, "it");
        return this.program.iftttProgramType.toId();
    }
}

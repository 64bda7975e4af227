/*
 * Maps each HearingAidProgram to its id field, turning a stream of programs into a stream of their
 * ids.
 */
package app.hearing.control;

import app.hearingaid.HearingAidProgram;
import e0.b.a0.h;
import g0.j.b.g;

public final class ProgramFieldMapper<T, R> implements h<HearingAidProgram, Object> {
    public static final ProgramFieldMapper INSTANCE = new ProgramFieldMapper();

    @Override // e0.b.a0.h
    public Object apply(HearingAidProgram hearingAidProgram) {
        HearingAidProgram it = hearingAidProgram;
        g.d(it, "it");
        return it.id;
    }
}

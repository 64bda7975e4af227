/*
 * Flags a program mismatch. For a Triple of left program, right program and connection flag, it
 * yields true only when the flag is true and the two program ids differ, e.g. ids 1 and 2 while
 * connected.
 */
package app.pairing2;

import app.hearingaid.HearingAidProgram;

import e0.b.a0.h;

import g0.j.b.g;

import kotlin.Triple;

public final class DesyncChecker<T, R> implements h<T, R> {
    public static final DesyncChecker INSTANCE = new DesyncChecker();

    @Override
    public final Object apply(Object obj) {
        Triple triple = (Triple) obj;
        g.d(triple, "<name for destructuring parameter 0>");
        return Boolean.valueOf((!((Boolean) triple.component3()).booleanValue() || ((HearingAidProgram) triple.component1()).id == ((HearingAidProgram) triple.component2()).id) ? false : true);
    }
}

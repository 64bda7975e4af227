/*
 * Function that returns the first component of a kotlin Pair cast to HearingAidProgram.
 * PairStatusMapper uses it in the both-sides case to keep the left program.
 */
package app.hearing.connection;

import app.hearingaid.HearingAidProgram;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PairFirstMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final PairFirstMapper INSTANCE = new PairFirstMapper<>();

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        HearingAidProgram hearingAidProgram = (HearingAidProgram) pair.component1();
        return hearingAidProgram;
    }
}

/*
 * Predicate over a Pair of HearingAidProgram values that passes when the id fields of the two
 * programs compare equal with ==. PairStatusMapper uses it to keep only pairs in which both sides
 * run the same program.
 */
package app.hearing.connection;

import app.hearingaid.HearingAidProgram;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PairedDeviceFilter<T> implements e0.b.a0.j {
    public static final PairedDeviceFilter INSTANCE = new PairedDeviceFilter<>();

    @Override
    public boolean test(Object o) {
        Pair pair = (Pair) o;
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        HearingAidProgram hearingAidProgram = (HearingAidProgram) pair.component1();
        return hearingAidProgram.id == ((HearingAidProgram) pair.component2()).id;
    }
}

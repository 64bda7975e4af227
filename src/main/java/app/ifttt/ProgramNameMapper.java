/*
 * Turns a list of HearingAidProgram values into Pairs of iftttProgramType id and program name, in
 * list order, and returns the result of passing that list of pairs to a helper. Unlike
 * ProgramEntityListMapper, it accepts an empty list and builds an empty pair list.
 */
package app.ifttt;

import app.hearingaid.HearingAidProgram;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProgramNameMapper<T, R> implements e0.b.a0.h<T, R> {
    public final IftttTriggerModel model;

    public ProgramNameMapper(IftttTriggerModel iftttTriggerModel) {
        this.model = iftttTriggerModel;
    }

    @Override
    public Object apply(Object obj) {
        Iterable iterable = (List) obj;
        Intrinsics.checkParameterIsNotNull(iterable, "it");
        if (this.model == null) {
            throw null;
        }
        ArrayList arrayList = new ArrayList<>(e0.b.b0.i.b.a(iterable, 10));
        for (HearingAidProgram hearingAidProgram : (Iterable<HearingAidProgram>) iterable) {
            arrayList.add(new Pair(hearingAidProgram.iftttProgramType.toId(), hearingAidProgram.name));
        }
        return g0.f.d.f(arrayList);
    }
}

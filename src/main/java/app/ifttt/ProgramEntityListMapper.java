/*
 * Converts a list of HearingAidProgram values into IftttProgramEntity values in the same order,
 * each keyed by the id of its iftttProgramType. An empty list is rejected with
 * IllegalStateException, so callers get either a list of the same size or an error.
 */
package app.ifttt;

import app.hearingaid.HearingAidProgram;
import app.hearingaid.IftttProgramEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProgramEntityListMapper<T, R> implements e0.b.a0.h<T, R> {
    public final VolumeController volumeController;

    public ProgramEntityListMapper(VolumeController volumeController) {
        this.volumeController = volumeController;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkParameterIsNotNull(list, "it");
        if (this.volumeController == null) {
            throw null;
        }
        if (list.isEmpty()) {
            throw new IllegalStateException("Hearing Aid Program Map is empty!".toString());
        }
        ArrayList arrayList = new ArrayList<>(e0.b.b0.i.b.a(list, 10));
        for (HearingAidProgram hearingAidProgram : (List<HearingAidProgram>) list) {
            arrayList.add(new IftttProgramEntity(hearingAidProgram.iftttProgramType.toId(), hearingAidProgram));
        }
        return arrayList;
    }
}

package app.lorranor.overview;

import app.hearing.control.AvailableProgramsState;
import app.hearingaid.HearingAidProgram;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Reports true as soon as one available program is marked as a lorranor program.
 */
public final class HasEnabledProgramsMapper<T, R> implements Function<T, R> {
    public static final HasEnabledProgramsMapper INSTANCE = new HasEnabledProgramsMapper();

    public HasEnabledProgramsMapper() {
    }

    @Override
    public final Object apply(Object o) {
        AvailableProgramsState availableProgramsState = (AvailableProgramsState) o;
        Intrinsics.checkParameterIsNotNull(availableProgramsState, "programsList");
        List<HearingAidProgram> availablePrograms = availableProgramsState.availablePrograms;
        boolean hasLorranorProgram = false;
        // An empty list skips iteration and yields false. The loop stops at the first lorranor
        // program, so later entries are not inspected.
        if (!(availablePrograms instanceof Collection) || !availablePrograms.isEmpty()) {
            Iterator<HearingAidProgram> it = availablePrograms.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().isLorranor) {
                    hasLorranorProgram = true;
                    break;
                }
            }
        }
        return hasLorranorProgram;
    }
}

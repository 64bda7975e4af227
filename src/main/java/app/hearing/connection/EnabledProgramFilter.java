package app.hearing.connection;

import java.util.ArrayList;
import java.util.List;

import app.hearingaid.HearingAidProgram;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class EnabledProgramFilter<T, R> implements Function<T, R> {
    public static final EnabledProgramFilter INSTANCE = new EnabledProgramFilter();

    /**
     * Keeps only programs whose isLorranor flag is set, in input order, in a new list. The input
     * list is not modified.
     */
    @Override
    public final Object apply(Object o) {
        Iterable programs = (List) o;
        Intrinsics.d((Object) programs, "programs");
        ArrayList result = new ArrayList();
        for (Object element : programs) {
            if (((HearingAidProgram) element).isLorranor) {
                result.add(element);
            }
        }
        return result;
    }
}

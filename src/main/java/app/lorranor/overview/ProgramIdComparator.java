/*
 * Orders overview entries by ascending program id; ids 5 and 2 compare positive, so 2 sorts first.
 */
package app.lorranor.overview;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ProgramIdComparator<T> implements Comparator<LorranorOverviewProgram> {
    public static final ProgramIdComparator INSTANCE = new ProgramIdComparator();

    public ProgramIdComparator() {
    }

    @Override
    public final int compare(LorranorOverviewProgram lorranorOverviewProgram, LorranorOverviewProgram lorranorOverviewProgram2) {
        // Equal ids compare as 0, so entries that share an id keep their prior order under a
        // stable list sort.
        return Intrinsics.compare(lorranorOverviewProgram.getProgramId(), lorranorOverviewProgram2.getProgramId());
    }
}

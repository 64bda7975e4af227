/*
 * Splits program entries into pages of three; getPageCount rounds up, so seven entries give three
 * pages and an empty list gives none.
 */
package app.fitness.day.list;

import app.fitness.day.programs.ProgramDayEntity;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ProgramPager {
    public final List<ProgramDayEntity> programEntities;

    public ProgramPager(List<ProgramDayEntity> programEntities) {
        this.programEntities = programEntities;
    }

    public final int getPageCount() {
        return (int) Math.ceil(this.programEntities.size() / 3.0d);
    }

    public final List<ProgramDayEntity> getPage(int index) {
        // The end index index*3+2 is capped at the last entry, so page 2 of seven entries ends at
        // index 6 instead of 8.
        int pageRange = Math.min(this.programEntities.size() - 1, (index * 3) + 2);
        List<ProgramDayEntity> list = this.programEntities;
        g0.m.e indices = new g0.m.e(index * 3, pageRange);
        return indices.isEmpty() ? (List) EmptyList.INSTANCE : g0.f.d.e(list.subList(indices.a().intValue(), indices.b().intValue() + 1));
    }
}

/*
 * Merges the cached batch it was built with and a freshly fetched batch; CachedUsageApi uses it as
 * the map step after a partial fetch. The result runs from the earlier start to the later end,
 * keeps the cached batch's firstAlviRoDate, and joins both usage lists before further g0.f.d
 * calls. For example, a cached 5th–8th and a fetched 8th–12th give a batch for 5th–12th.
 */
package app.usage.cache;

import app.usage.domain.ProgramUsageByDate2;
import app.usage.domain.ProgramUsagesRangeBatch;

import e0.b.a0.h;

import g0.j.b.g;

import java.util.Collection;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

public final class UsageBatchMerger<T, R> implements h<T, R> {
    public final ProgramUsagesRangeBatch batch;

    public UsageBatchMerger(ProgramUsagesRangeBatch batch) {
        this.batch = batch;
    }

    @Override
    public Object apply(Object o) {
        ProgramUsagesRangeBatch it = (ProgramUsagesRangeBatch) o;
        g.d(it, "it");
        ProgramUsagesRangeBatch batch = this.batch;
        if (batch == null) {
            throw null;
        }
        g.d(it, "other");
        OffsetDateTime firstAlviRoDate = batch.firstAlviRoDate;
        OffsetDateTime startDate = batch.startDate;
        OffsetDateTime otherStartDate = it.startDate;
        g.c(startDate, "a");
        g.c(otherStartDate, "b");
        if (startDate.compareTo(otherStartDate) > 0) {
            startDate = otherStartDate;
        }
        OffsetDateTime endDate = batch.endDate;
        OffsetDateTime otherEndDate = it.endDate;
        g.c(endDate, "a");
        g.c(otherEndDate, "b");
        if (endDate.compareTo(otherEndDate) < 0) {
            endDate = otherEndDate;
        }
        OffsetDateTime itStartDate = it.startDate;
        List<ProgramUsageByDate2> otherUsages = it.usages;
        // Equal start dates give 0 here, so the fetched usages then come first.
        int compareTo = batch.startDate.compareTo(itStartDate);
        List<ProgramUsageByDate2> batchUsages = batch.usages;
        // the earlier batch's usages come first
        List list = compareTo < 0 ? g0.f.d.a((Collection) batchUsages, (Iterable) otherUsages) : g0.f.d.a((Collection) otherUsages, (Iterable) batchUsages);
        g.c(list, "$this$distinct");
        List usages = g0.f.d.c(g0.f.d.e(g0.f.d.h(list)));
        return new ProgramUsagesRangeBatch(firstAlviRoDate, startDate, endDate, usages);
    }
}

/*
 * Writes a fetched or merged usage batch into the shared UsageCacheState after the Single from
 * CachedUsageApi.getProgramsUsage succeeds. When nothing was cached, or the fetch reached past the
 * cached batch's end, it first trims the batch's final day. It then copies firstAlviRoDate,
 * updates the cached range and adds the usages to the cached set. The trimming only reassigns a
 * local variable, so subscribers still receive the batch as it was emitted.
 */
package app.usage.cache;

import app.usage.domain.ProgramUsageByDate2;
import app.usage.domain.ProgramUsagesRangeBatch;

import g0.j.b.g;

import java.util.ArrayList;

import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;

public final class CacheUpdater<T> implements e0.b.a0.e {
    public final DateRange rangeToFetch;
    public final ProgramUsagesRangeBatch maximumCachedBatch;
    public final CachedUsageApi usageApi;

    public CacheUpdater(DateRange rangeToFetch, ProgramUsagesRangeBatch maximumCachedBatch, CachedUsageApi cachedUsageApi, OffsetDateTime offsetDateTime, String str) {
        this.rangeToFetch = rangeToFetch;
        this.maximumCachedBatch = maximumCachedBatch;
        this.usageApi = cachedUsageApi;
    }

    @Override
    public void accept(Object o) {
        ProgramUsagesRangeBatch usagesBatch = (ProgramUsagesRangeBatch) o;
        CachedUsageApi owner = this.usageApi;
        g.a(usagesBatch, "it");
        CachedUsageApi cachedUsageApi = this.usageApi;
        DateRange dateRange = this.rangeToFetch;
        ProgramUsagesRangeBatch cachedBatch = this.maximumCachedBatch;
        if (cachedUsageApi == null) {
            throw null;
        }
        // True when a cached batch exists and the fetch ended no later than that batch, as when
        // only days before the cached range were fetched: with a cached batch for the 5th–8th and
        // a fetch for the 1st–5th, every fetched day is kept.
        boolean alreadyCached = cachedBatch != null && dateRange.endInclusive.compareTo(cachedBatch.endDate) <= 0;
        UsageCacheState usageCacheState = owner.cache;
        if (!alreadyCached) {
            // drop the batch's last day and the usages on it
            Iterable<ProgramUsageByDate2> iterable = usagesBatch.usages;
            ArrayList arrayList = new ArrayList<>();

            for (Object element : iterable) {
                ProgramUsageByDate2 usage = (ProgramUsageByDate2) element;
                // Moves the usage to the last instant of its day and the end to the first instant
                // of its day. With an end of 10th 15:00, a usage on the 9th at 08:00 becomes 9th
                // 23:59:59.999999999, which is before 10th 00:00, so it stays; a usage on the 10th
                // is dropped.
                boolean beforeLastDay = usage.dateOfOccurence.with(LocalTime.MAX).isBefore(usagesBatch.endDate.with(LocalTime.MIN));
                if (beforeLastDay) {
                    arrayList.add(element);
                }
            }

            OffsetDateTime offsetDateTime = usagesBatch.endDate.minusDays(1L);
            g.a(offsetDateTime, "usagesBatch.endDate.minusDays(1)");
            usagesBatch = ProgramUsagesRangeBatch.copy$default(usagesBatch, null, null, offsetDateTime, arrayList, 3);
        }
        if (usageCacheState == null) {
            throw null;
        }
        g.d(usagesBatch, "newBatch");
        usageCacheState.firstAlviRoDate = usagesBatch.firstAlviRoDate;
        DateRange companion = DateRange.Companion;
        OffsetDateTime batchStart = usagesBatch.startDate;
        OffsetDateTime cachedStart = usageCacheState.range.start;
        g.c(batchStart, "a");
        g.c(cachedStart, "b");
        // Widens the cached range to cover both; against EMPTY this yields the batch's own start
        // and end. If a gap of unfetched days lies between the two, the batch's range replaces it.
        OffsetDateTime newStart = batchStart.compareTo(cachedStart) > 0 ? cachedStart : batchStart;
        OffsetDateTime batchEnd = usagesBatch.endDate;
        OffsetDateTime cachedEnd = usageCacheState.range.endInclusive;
        g.c(batchEnd, "a");
        g.c(cachedEnd, "b");
        // Days are compared by date, so adjacent days join: cached 1st–10th and a batch for
        // 11th–15th give 1st–15th, while a batch starting on the 12th counts as a gap.
        boolean gap = batchStart.toLocalDate().isAfter(cachedEnd.toLocalDate().plusDays(1L))
                || batchEnd.toLocalDate().isBefore(cachedStart.toLocalDate().minusDays(1L));
        usageCacheState.range = gap ? new DateRange(batchStart, batchEnd)
                : new DateRange(newStart, batchEnd.compareTo(cachedEnd) < 0 ? cachedEnd : batchEnd);
        usageCacheState.batches.addAll(usagesBatch.usages);
    }
}

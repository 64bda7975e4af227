/*
 * Serves usage requests through a local cache placed in front of another RemoteControlRepository.
 * getProgramsUsage compares the requested range with the cached one and works out the part still
 * missing and the cached usages that fall inside the request. It then answers from the cache,
 * fetches everything, or fetches only the missing part and merges it with the cached slice through
 * UsageBatchMerger. Every path ends in a CacheUpdater that writes the emitted batch back into the
 * shared UsageCacheState.
 */
package app.usage.cache;

import app.fitness.model2.DayTimeRange;
import app.fitness.model2.TimeRange;
import app.hearing.connection2.RemoteControlRepository;
import app.usage.domain.ProgramUsageByDate2;
import app.usage.domain.ProgramUsagesRangeBatch;

import io.reactivex.Single;

import g0.j.b.g;

import io.swagger.client.model.UsageResponseModel;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

public final class CachedUsageApi implements RemoteControlRepository {
    public final RemoteControlRepository api;
    public final UsageCacheState cache;

    public CachedUsageApi(RemoteControlRepository api, UsageCacheState usageCacheState) {
        g.d(api, "api");
        g.d(usageCacheState, "cache");
        this.api = api;
        this.cache = usageCacheState;
    }

    /**
     * Answers from the cache, with no network call, when the cached firstAlviRoDate survives the
     * check against UsageDefaults.DEFAULT_FIRST_HEARING_FITNESS_DATE. When that check nulls it,
     * the request goes to api.
     */
    @Override
    public Single<UsageResponseModel> getUsageByDate(OffsetDateTime offsetDateTime) {
        g.d(offsetDateTime, "date");
        OffsetDateTime defaultFirstAlviRoDate = this.cache.firstAlviRoDate;
        if (!(!g.a(defaultFirstAlviRoDate, UsageDefaults.DEFAULT_FIRST_HEARING_FITNESS_DATE))) {
            defaultFirstAlviRoDate = null;
        }
        return defaultFirstAlviRoDate != null ? Single.just(new UsageResponseModel(defaultFirstAlviRoDate)) : this.api.getUsageByDate(offsetDateTime);
    }

    @Override
    public Single<ProgramUsagesRangeBatch> getProgramsUsage(final TimeRange timeRange, final OffsetDateTime firstAlviRoDate, final String program) {
        g.d(timeRange, "timeRange");
        g.d(firstAlviRoDate, "firstAlviRoDate");
        UsageCacheState cacheState = this.cache;
        DateRange requestedRange = new DateRange(timeRange.getStartDateTime(), timeRange.endDateTime);
        if (cacheState == null) {
            throw null;
        }
        g.d(requestedRange, "requestedRange");
        CachedUsagesRangeBatch cachedBatch;
        // An empty cached range, as after construction or clear, leaves nothing to reuse, so the
        // whole request is fetched.
        if (cacheState.range.isEmpty()) {
            cachedBatch = cacheState.withoutBatch(requestedRange);
        } else {
            DateRange cachedRange = cacheState.range;
            Iterable cachedUsages = cacheState.batches;
            // Each end is tested with DateRange.a, which includes both bounds. When neither end
            // lies in the cached range, the whole request is fetched again even if it spans the
            // cached range: with 5th–10th cached, a request for 1st–20th fetches the full
            // 1st–20th.
            boolean startCached = cachedRange.a(requestedRange.start);
            boolean endCached = cachedRange.a(requestedRange.endInclusive);
            if (!startCached && !endCached) {
                cachedBatch = cacheState.withoutBatch(requestedRange);
            } else if (startCached && endCached) {
                // the whole requested range is cached, nothing is left to fetch
                DateRange companion = DateRange.Companion;
                DateRange empty = DateRange.EMPTY;
                OffsetDateTime cachedFitnessDate = cacheState.firstAlviRoDate;
                OffsetDateTime batchStart = requestedRange.start;
                OffsetDateTime batchEnd = requestedRange.endInclusive;
                ArrayList list = new ArrayList<>();
                for (Object element : cachedUsages) {
                    ProgramUsageByDate2 usage = (ProgramUsageByDate2) element;
                    if (new DateRange(requestedRange.start, requestedRange.endInclusive).a(usage.dateOfOccurence)) {
                        list.add(element);
                    }
                }
                List usages = g0.f.d.c(list);
                ProgramUsagesRangeBatch batch = new ProgramUsagesRangeBatch(cachedFitnessDate, batchStart, batchEnd, usages);
                cachedBatch = new CachedUsagesRangeBatch(empty, batch);
            } else if (!startCached && endCached) {
                // only the part before the cached range is fetched
                DateRange missingRange = new DateRange(requestedRange.start, cachedRange.start);
                OffsetDateTime cachedFitnessDate = cacheState.firstAlviRoDate;
                OffsetDateTime batchStart = cachedRange.start;
                OffsetDateTime batchEnd = requestedRange.endInclusive;
                ArrayList list = new ArrayList<>();
                for (Object element : cachedUsages) {
                    ProgramUsageByDate2 usage = (ProgramUsageByDate2) element;
                    if (new DateRange(cachedRange.start, requestedRange.endInclusive).a(usage.dateOfOccurence)) {
                        list.add(element);
                    }
                }
                List usages = g0.f.d.c(list);
                ProgramUsagesRangeBatch batch = new ProgramUsagesRangeBatch(cachedFitnessDate, batchStart, batchEnd, usages);
                cachedBatch = new CachedUsagesRangeBatch(missingRange, batch);
            } else if (startCached && !endCached) {
                // only the part after the cached range is fetched
                DateRange missingRange = new DateRange(cachedRange.endInclusive, requestedRange.endInclusive);
                OffsetDateTime cachedFitnessDate = cacheState.firstAlviRoDate;
                OffsetDateTime batchStart = requestedRange.start;
                OffsetDateTime batchEnd = cachedRange.endInclusive;
                ArrayList list = new ArrayList<>();
                for (Object element : cachedUsages) {
                    ProgramUsageByDate2 usage = (ProgramUsageByDate2) element;
                    if (new DateRange(requestedRange.start, cachedRange.endInclusive).a(usage.dateOfOccurence)) {
                        list.add(element);
                    }
                }
                List usages = g0.f.d.c(list);
                ProgramUsagesRangeBatch batch = new ProgramUsagesRangeBatch(cachedFitnessDate, batchStart, batchEnd, usages);
                cachedBatch = new CachedUsagesRangeBatch(missingRange, batch);
            } else {
                cachedBatch = cacheState.withoutBatch(requestedRange);
            }
        }
        DateRange rangeToFetch = cachedBatch.rangeToFetch;
        final ProgramUsagesRangeBatch maximumCachedBatch = cachedBatch.maximumCachedBatch;
        Single fetched;
        // Without a cached batch, the api result is passed on unmerged; the DayTimeRange is built
        // from the fetch range's end and its day count.
        if (maximumCachedBatch == null) {
            fetched = this.api.getProgramsUsage(new DayTimeRange(rangeToFetch.endInclusive, rangeToFetch.dayCount), firstAlviRoDate, program);
        } else if (rangeToFetch.isEmpty()) {
            fetched = Single.just(maximumCachedBatch);
            g.a(fetched, "Single.just(maximumCachedBatch)");
        } else {
            // The fetched part and the cached slice become one batch spanning both.
            fetched = this.api.getProgramsUsage(new DayTimeRange(rangeToFetch.endInclusive, rangeToFetch.dayCount), firstAlviRoDate, program).map(new UsageBatchMerger<>(maximumCachedBatch));
            g.a(fetched, "api.getProgramUsageRange\u2026maximumCachedBatch + it }");
        }
        // doOnSuccess runs CacheUpdater as a side effect and leaves the emitted value unchanged. A
        // failed fetch never reaches it, so the cache stays as it was.
        Single result = fetched.doOnSuccess(new CacheUpdater(rangeToFetch, maximumCachedBatch, this, firstAlviRoDate, program));
        g.a(result, "fetchMissingRangeThenCom\u2026h, maximumCachedBatch)) }");
        g.a(result, "cache.getCachedBatchWith\u2026edBatch)) }\n            }");
        return result;
    }
}

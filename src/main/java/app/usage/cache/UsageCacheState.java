/*
 * A mutable cache shared by CachedUsageApi and CacheUpdater that holds the covered date range,
 * firstAlviRoDate and a set of usages, which LinkedHashSet keeps in insertion order. The
 * constructor and clear both set the same starting values: EMPTY and the UsageDefaults date.
 */
package app.usage.cache;

import g0.j.b.g;

import java.util.LinkedHashSet;
import java.util.Set;

import org.threeten.bp.OffsetDateTime;

import app.usage.domain.ProgramUsageByDate2;

/**
 *  holds derived state
 * */
public final class UsageCacheState {
    public DateRange range;
    public OffsetDateTime firstAlviRoDate;
    public final Set<ProgramUsageByDate2> batches;

    public UsageCacheState() {
        DateRange companion = DateRange.Companion;
        DateRange EMPTY = DateRange.EMPTY;
        this.range = EMPTY;
        OffsetDateTime DEFAULT_FIRST_HEARING_FITNESS_DATE = UsageDefaults.DEFAULT_FIRST_HEARING_FITNESS_DATE;
        g.a(DEFAULT_FIRST_HEARING_FITNESS_DATE, "DEFAULT_FIRST_HEARING_FITNESS_DATE");
        this.firstAlviRoDate = DEFAULT_FIRST_HEARING_FITNESS_DATE;
        this.batches = new LinkedHashSet<>();
    }

    public final void clear() {
        DateRange companion = DateRange.Companion;
        DateRange EMPTY = DateRange.EMPTY;
        this.range = EMPTY;
        OffsetDateTime DEFAULT_FIRST_HEARING_FITNESS_DATE = UsageDefaults.DEFAULT_FIRST_HEARING_FITNESS_DATE;
        g.a(DEFAULT_FIRST_HEARING_FITNESS_DATE, "DEFAULT_FIRST_HEARING_FITNESS_DATE");
        this.firstAlviRoDate = DEFAULT_FIRST_HEARING_FITNESS_DATE;
        // The existing set is emptied rather than replaced, because batches is final.
        this.batches.clear();
    }

    /**
     * A null batch tells CachedUsageApi that nothing cached applies and that the whole range must
     * be fetched.
     */
    public final CachedUsagesRangeBatch withoutBatch(DateRange range) {
        return new CachedUsagesRangeBatch(range, null);
    }
}

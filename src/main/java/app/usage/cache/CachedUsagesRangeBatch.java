/*
 * Pairs the date range that still has to be fetched with the batch of usages the cache can already
 * supply. A null batch means nothing cached is usable, and an empty range means nothing needs
 * fetching. Equality and hashing use both fields, and the string form carries the label
 * CachedProgramUsagesRangeBatchEntity.
 */
package app.usage.cache;

import app.ui.helpers.Helpers;
import app.usage.domain.ProgramUsagesRangeBatch;

import g0.j.b.g;

public final class CachedUsagesRangeBatch {
    public final DateRange rangeToFetch;
    public final ProgramUsagesRangeBatch maximumCachedBatch;

    public CachedUsagesRangeBatch(DateRange rangeToFetch, ProgramUsagesRangeBatch programUsagesRangeBatch) {
        g.d(rangeToFetch, "rangeToFetch");
        this.rangeToFetch = rangeToFetch;
        this.maximumCachedBatch = programUsagesRangeBatch;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CachedUsagesRangeBatch) {
                CachedUsagesRangeBatch cachedProgramUsagesRangeBatchEntity = (CachedUsagesRangeBatch) other;
                if (g.a(this.rangeToFetch, cachedProgramUsagesRangeBatchEntity.rangeToFetch)
                        && g.a(this.maximumCachedBatch, cachedProgramUsagesRangeBatchEntity.maximumCachedBatch)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DateRange rangeToFetch = this.rangeToFetch;
        int result = 0;
        // The hash is 31 times the range hash plus the batch hash, with 0 used for a null batch.
        int hashCode = (rangeToFetch != null ? rangeToFetch.hashCode() : 0) * 31;
        ProgramUsagesRangeBatch maximumCachedBatch = this.maximumCachedBatch;
        if (maximumCachedBatch != null) {
            result = maximumCachedBatch.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public String toString() {
        return Helpers.newBuilderFromString("CachedProgramUsagesRangeBatchEntity(rangeToFetch=").append(rangeToFetch).append(", maximumCachedBatch=").append(maximumCachedBatch).append(")").toString();
    }
}

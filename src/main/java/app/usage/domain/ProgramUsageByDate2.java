/*
 * Holds the usage recorded at one timestamp: the timestamp, a total, and the per-program entries
 * behind that total. ProgramUsagesRangeBatch and UsageDateRange read the timestamp and the total
 * to place entries and sum them. Ordering uses only the timestamp, while equality and hashing use
 * all three fields, so two entries at the same instant can compare as 0 and still be unequal.
 */
package app.usage.domain;

import g0.j.b.Intrinsics;

import java.util.List;

import org.threeten.bp.OffsetDateTime;

public final class ProgramUsageByDate2 implements Comparable {
    public final OffsetDateTime dateOfOccurence;
    /**
     * This is the only non-final field. equals and hashCode read it, so reassigning it changes the
     * hash of an instance already stored in a hashed collection.
     */
    public List<ProgramUsageDomain> programsUsage;
    public final long totalUsage;

    public ProgramUsageByDate2(OffsetDateTime dateOfOccurence, long totalUsage, List<ProgramUsageDomain> programsUsage) {
        Intrinsics.d(dateOfOccurence, "dateOfOccurence");
        Intrinsics.d(programsUsage, "programsUsage");
        this.dateOfOccurence = dateOfOccurence;
        this.totalUsage = totalUsage;
        this.programsUsage = programsUsage;
    }

    @Override
    public int compareTo(Object other) {
        // The cast runs before the null check, so an argument of another type fails with
        // ClassCastException.
        ProgramUsageByDate2 otherUsage = (ProgramUsageByDate2) other;
        Intrinsics.d(otherUsage, "other");
        // OffsetDateTime compares by instant first and then by local date-time, so the same
        // instant written with two different offsets does not compare as 0.
        return this.dateOfOccurence.compareTo(otherUsage.dateOfOccurence);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProgramUsageByDate2) {
                ProgramUsageByDate2 otherUsage = (ProgramUsageByDate2) other;
                if (Intrinsics.areEqual(dateOfOccurence, otherUsage.dateOfOccurence) && totalUsage == otherUsage.totalUsage && Intrinsics.areEqual(programsUsage, otherUsage.programsUsage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        OffsetDateTime offsetDateTime = this.dateOfOccurence;
        int i = 31 * (offsetDateTime != null ? offsetDateTime.hashCode() : 0);
        // Together with the next lines this gives 31*31*h(date) + 31*h(total) + h(list).
        // Long.hashCode folds the high and low 32 bits together with XOR.
        int hashCode = 31 * (Long.hashCode(this.totalUsage) + i);
        List<ProgramUsageDomain> list = this.programsUsage;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = c.b.a.a.a.a("ProgramUsageByDateDomain(dateOfOccurence=");
        builder.append(this.dateOfOccurence);
        builder.append(", totalUsage=");
        builder.append(this.totalUsage);
        builder.append(", programsUsage=");
        builder.append(this.programsUsage);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Records how long one fitness program was used, both in seconds and in whole minutes, along with
 * the program and its name. FitnessProgramComparator sorts these records by fitnessProgram, and
 * ProgramUsageByDate2 holds a list of them for each date. Equality and hashing cover all four
 * fields, so two records that differ only in minutes are unequal.
 */
package app.usage.domain;

import app.fitness.model2.FitnessProgram;

import g0.j.b.Intrinsics;

public final class ProgramUsageDomain {
    public final FitnessProgram fitnessProgram;
    public final String programName;
    public final int usageMinutes;
    public final int usageSeconds;

    /**
     * Seconds come before minutes in the parameters, while the fields list minutes first. Only bit
     * 8 of mask is read, so other bits change nothing.
     */
    public ProgramUsageDomain(FitnessProgram fitnessProgram, String programName, int usageSeconds, int usageMinutes, int mask) {
        // Without an explicit value the minutes are derived from the seconds
        if ((mask & 8) != 0) {
            // Integer division truncates: 125 seconds gives 2 minutes and 59 gives 0, and negative
            // seconds round toward zero.
            usageMinutes = usageSeconds / 60;
        }
        Intrinsics.d(fitnessProgram, "fitnessProgram");
        Intrinsics.d(programName, "programName");
        this.fitnessProgram = fitnessProgram;
        this.programName = programName;
        this.usageSeconds = usageSeconds;
        this.usageMinutes = usageMinutes;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProgramUsageDomain) {
                ProgramUsageDomain programUsageDomain = (ProgramUsageDomain) other;
                if (Intrinsics.areEqual(fitnessProgram, programUsageDomain.fitnessProgram) && Intrinsics.areEqual(programName, programUsageDomain.programName) && usageSeconds == programUsageDomain.usageSeconds && usageMinutes == programUsageDomain.usageMinutes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FitnessProgram fitnessProgram = this.fitnessProgram;
        int nameHash = 0;
        int programHash = 31 * (fitnessProgram != null ? fitnessProgram.hashCode() : 0);
        String str = this.programName;
        if (str != null) {
            nameHash = str.hashCode();
        }
        int hashCode = Integer.hashCode(this.usageSeconds);
        // Expands to 31^3*h(program) + 31^2*h(name) + 31*h(seconds) + h(minutes), in the same
        // field order that equals uses.
        return Integer.hashCode(this.usageMinutes) + ((hashCode + ((programHash + nameHash) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = c.b.a.a.a.a("ProgramUsageDomain(fitnessProgram=");
        builder.append(this.fitnessProgram);
        builder.append(", programName=");
        builder.append(this.programName);
        builder.append(", usageSeconds=");
        builder.append(this.usageSeconds);
        builder.append(", usageMinutes=");
        return c.b.a.a.a.a(builder, this.usageMinutes, ")");
    }
}

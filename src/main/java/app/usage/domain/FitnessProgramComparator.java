/*
 * Orders objects by casting each one to ProgramUsageDomain and comparing their fitness programs
 * with Kotlin's compareValues, which puts null before non-null.
 */
package app.usage.domain;

import java.util.Comparator;

/** Orders program usages by their fitness program. */
public final class FitnessProgramComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ProgramUsageDomain) first).fitnessProgram, ((ProgramUsageDomain) second).fitnessProgram);
    }
}

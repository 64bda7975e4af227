/*
 * Immutable value holding the list of programs a hearing aid offers and the one now selected, with
 * equality, hashing and text all built from these two fields.
 */
package app.hearing.control;

import app.hearingaid.HearingAidProgram;

import java.util.List;

import g0.j.b.g;

public final class AvailableProgramsState extends HearingAidBase {
    public final List<HearingAidProgram> availablePrograms;
    public final HearingAidProgram currentProgram;

    public AvailableProgramsState(List<HearingAidProgram> availablePrograms, HearingAidProgram currentProgram) {
        super(null);
        g.d(availablePrograms, "availablePrograms");
        g.d(currentProgram, "currentProgram");
        this.availablePrograms = availablePrograms;
        this.currentProgram = currentProgram;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvailableProgramsState)) return false;
        AvailableProgramsState that = (AvailableProgramsState) other;
        // Only another AvailableProgramsState can be equal, and then only when both fields match
        // under g.a.
        return g.a(availablePrograms, that.availablePrograms) &&
                g.a(currentProgram, that.currentProgram);
    }

    @Override
    public int hashCode() {
        // For list hash L and program hash P the result is 31*L + P, and a null field counts as 0.
        int result = availablePrograms != null ? availablePrograms.hashCode() : 0;
        result = 31 * result + (currentProgram != null ? currentProgram.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text starts with "AvailablePrograms(", not the full class name.
        return c.b.a.a.a.a("AvailablePrograms(availablePrograms=")
                .append(availablePrograms)
                .append(", currentProgram=")
                .append(currentProgram)
                .append(")")
                .toString();
    }
}

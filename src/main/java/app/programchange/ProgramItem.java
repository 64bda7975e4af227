/*
 * Immutable value for one picker entry, made of a type, a numeric id and a display name. It has
 * field-wise equality, and EMPTY is a shared placeholder that the adapter draws as a hidden slot.
 */
package app.programchange;

import app.ui.helpers.Helpers;

import com.ixtatix.domain.ProgramType;

public final class ProgramItem {
    public final ProgramType programType;
    public final int programId;
    public final String name;
    public static final ProgramItemCompanion Companion = new ProgramItemCompanion(null);
    /**
     * Placeholder with type GENERAL and id -1. The adapter detects it with equals rather than by
     * reference, so a real item with the same three values would also be drawn hidden.
     */
    public static final ProgramItem EMPTY;

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise all three fields must match, so two items
        // that differ only in name are not equal.
        if (this != other) {
            if (other instanceof ProgramItem) {
                ProgramItem that = (ProgramItem) other;
                if (g0.j.b.g.a(this.programType, that.programType) && this.programId == that.programId
                        && g0.j.b.g.a((Object) this.name, (Object) that.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ProgramType programType = this.programType;
        int typeHash = programType != null ? programType.hashCode() : 0;
        // Standard 31-based mix of the same three fields that equals compares. For example, a type
        // hash of 2, id 5 and a name hash of 0 give (2*31+5)*31 = 2077.
        int result = (typeHash * 31 + this.programId) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Helpers.appendTwoStrings(Helpers.newBuilderFromString("ProgramItem(type=").append(this.programType).append(", id=").append(this.programId).append(", name="),
                this.name, ")");
    }

    /**
     * Type and name go through a non-null check before they are stored, while the id may be any
     * int, including -1.
     */
    public ProgramItem(ProgramType programType, int programId, String name) {
        g0.j.b.g.d(programType, "type");
        g0.j.b.g.d(name, "name");
        this.programType = programType;
        this.programId = programId;
        this.name = name;
    }

    static {
        EMPTY = new ProgramItem(ProgramType.GENERAL, -1, "");
    }

    public static final class ProgramItemCompanion {
        public ProgramItemCompanion(g0.j.b.e marker) {

        }
    }
}

/*
 * Tests HearingAidPrograms with a condition chosen by the kind; the two shared static instances
 * cover both kinds.
 */
package unnamed;

import app.hearingaid.HearingAidProgram;
import com.ixtatix.domain.ProgramType;

// Groups the program filters; the kind selects the condition.
public final class ProgramFilterPredicate<T> implements e0.b.a0.j {
    /**
     * flagFilter is kind 0 and keeps only lorranor programs.
     */
    public static final ProgramFilterPredicate flagFilter = new ProgramFilterPredicate(0);
    /**
     * Kind 1 passes every program whose programType is not SPECIAL. That includes a null
     * programType, because the test is an identity comparison.
     */
    public static final ProgramFilterPredicate nonSpecialFilter = new ProgramFilterPredicate(1);
    public final int kind;

    public ProgramFilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        if (i != 0) {
            boolean z = true;
            if (i == 1) {
                HearingAidProgram hearingAidProgram = (HearingAidProgram) obj;
                g0.j.b.g.d(hearingAidProgram, "program");
                if (hearingAidProgram.programType == ProgramType.SPECIAL) {
                    z = false;
                }
                return z;
            }
            // Kinds other than 0 and 1 throw NullPointerException.
            throw null;
        }
        HearingAidProgram hearingAidProgram = (HearingAidProgram) obj;
        g0.j.b.g.d(hearingAidProgram, "program");
        // Kind 0 returns the isLorranor flag unchanged.
        return hearingAidProgram.isLorranor;
    }
}

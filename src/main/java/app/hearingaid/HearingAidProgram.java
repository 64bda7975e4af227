/*
 * Description of one hearing aid program: its type, its IFTTT program type, a numeric id, a name,
 * and lorranor and boostable flags, all in final fields. The constructor derives two more flags
 * from these. equals, hashCode and toString use only the six constructor values, which stays
 * consistent because the derived flags follow from programType and isBoostable. IftttProgramEntity
 * pairs these programs with a string id.
 */
package app.hearingaid;

import app.ui.helpers.Helpers;

import com.ixtatix.domain.ProgramType;
import com.ixtatix.remotecontrol.domain.models.ifttt.IftttProgramType;

import g0.j.b.g;

public final class HearingAidProgram {
    /**
     * Default program: GENERAL type, PROGRAM_1, id -1 and an empty name, neither lorranor nor
     * boostable.
     */
    public static final HearingAidProgram DEFAULT = new HearingAidProgram(ProgramType.GENERAL, IftttProgramType.PROGRAM_1, -1, "", false, false);
    /**
     * NONE is a null constant, so code reading it gets null rather than a program.
     */
    public static final HearingAidProgram NONE = null;
    public final int id;
    public final IftttProgramType iftttProgramType;
    public final boolean isBoostable;
    public final boolean isGeneralProgram;
    public final boolean isLorranor;
    public final boolean isTvProgram;
    public final String name;
    public final ProgramType programType;

    public HearingAidProgram(ProgramType programType, IftttProgramType iftttProgramType, int id, String name, boolean isLorranor, boolean isBoostable) {
        g.d(programType, "programType");
        g.d(iftttProgramType, "iftttProgramType");
        g.d(name, "name");
        this.programType = programType;
        this.iftttProgramType = iftttProgramType;
        this.id = id;
        this.name = name;
        this.isLorranor = isLorranor;
        this.isBoostable = isBoostable;
        // Only the type decides TV; DEFAULT, of GENERAL type, gets false.
        this.isTvProgram = programType == ProgramType.TV;
        // A boostable GENERAL program is not counted as general: DEFAULT, GENERAL and not
        // boostable, gets true, while the same type with isBoostable true gets false.
        this.isGeneralProgram = this.programType == ProgramType.GENERAL && !this.isBoostable;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once, and null or another type fails instanceof; otherwise
        // the six constructor values are checked in turn.
        if (this != obj) {
            if (obj instanceof HearingAidProgram) {
                HearingAidProgram hearingAidProgram = (HearingAidProgram) obj;
                if (!g.a(this.programType, hearingAidProgram.programType) || !g.a(this.iftttProgramType, hearingAidProgram.iftttProgramType) || this.id != hearingAidProgram.id || !g.a((Object) this.name, (Object) hearingAidProgram.name) || this.isLorranor != hearingAidProgram.isLorranor || this.isBoostable != hearingAidProgram.isBoostable) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ProgramType type = this.programType;
        // Chain of multiplications by 31 in constructor order; null references count as 0.
        int typeHash = (type != null ? type.hashCode() : 0) * 31;
        IftttProgramType iftttType = this.iftttProgramType;
        int idHash = (((typeHash + (iftttType != null ? iftttType.hashCode() : 0)) * 31) + this.id) * 31;
        String programName = this.name;
        int nameHash = (idHash + (programName != null ? programName.hashCode() : 0)) * 31;
        boolean lorranor = this.isLorranor;
        // boostableHash starts at 1 and drops to 0 when not boostable, so a boostable program adds
        // 1 at the end.
        int boostableHash = 1;
        if (lorranor) {
            lorranor = true;
        }
        int lorranorHash = (nameHash + (lorranor ? 1 : 0)) * 31;
        boolean boostable = this.isBoostable;
        if (!boostable) {
            boostableHash = boostable ? 1 : 0;
        }
        // For DEFAULT the last two fields add 0 for lorranor and 0 for boostable.
        return lorranorHash + boostableHash;
    }

    @Override
    public String toString() {
        // Fields are listed in constructor order; the derived isTvProgram and isGeneralProgram are
        // left out.
        StringBuilder builder = Helpers.startBuilder("HearingAidProgram(programType=");
        builder.append(this.programType);
        builder.append(", iftttProgramType=");
        builder.append(this.iftttProgramType);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", isLorranor=");
        builder.append(this.isLorranor);
        builder.append(", isBoostable=");
        return Helpers.endWithBoolean(builder, this.isBoostable, ")");
    }
}

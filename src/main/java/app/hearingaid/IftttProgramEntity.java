/*
 * Pairs a string id with a HearingAidProgram, with equality, hashing and text output built from
 * both fields.
 */
package app.hearingaid;

import app.ui.helpers.Helpers;

import g0.j.b.g;

public final class IftttProgramEntity {
    public final String id;
    public final HearingAidProgram program;

    public IftttProgramEntity(String id, HearingAidProgram program) {
        g.d(id, "id");
        g.d(program, "program");
        this.id = id;
        this.program = program;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IftttProgramEntity) {
                IftttProgramEntity iftttProgramEntity = (IftttProgramEntity) obj;
                if (!g.a((Object) this.id, (Object) iftttProgramEntity.id) || !g.a(this.program, iftttProgramEntity.program)) {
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
        String entityId = this.id;
        int programHash = 0;
        // The result is the id hash times 31 plus the program's hash, so it depends on all six
        // values HearingAidProgram hashes; a null field counts as 0.
        int idHash = (entityId != null ? entityId.hashCode() : 0) * 31;
        HearingAidProgram hearingAidProgram = this.program;
        if (hearingAidProgram != null) {
            programHash = hearingAidProgram.hashCode();
        }
        return idHash + programHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.startBuilder("IftttProgramEntity(id=");
        builder.append(this.id);
        builder.append(", program=");
        // Appending the program inserts its own toString text, so the program's field listing
        // nests inside this one.
        builder.append(this.program);
        builder.append(")");
        return builder.toString();
    }
}

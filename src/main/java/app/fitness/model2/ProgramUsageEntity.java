package app.fitness.model2;

import app.format.ProgramLabels;
import com.ixtatix.domain.ProgramType;

/**
 * Base entity with a program type and id
 *
 * @property programType type of program
 * @property programId program identifier for program type.
 */
public abstract class ProgramUsageEntity {

    public final String getProgramName() {
        ProgramType programTypeV = this.getProgramType();
        Integer programIdV = this.getProgramId();
        // Null unless the subclass supplies both a program type and a program id.
        return (programTypeV != null && programIdV != null) ? ProgramLabels.programLabel(programTypeV, programIdV) : null;
    }

    public abstract Integer getProgramId();
    public abstract ProgramType getProgramType();
}

/*
 * Records which program, by type and numeric id, was active on a hearing aid, for analytics. The
 * id is kept as an int and boxed by getProgramId, so the inherited getProgramName never sees a
 * null id from this class. Equality, hash and text form use the device, type and id.
 */
package app.fitness.model2;

import app.hearingaid2.Device;
import com.ixtatix.domain.ProgramType;
import g0.j.b.g;

/**
 * A program recently active on a hearing aid
 *
 * @property device Connected Hearing Aid
 * @property activeProgramType active program
 */
public final class ActiveProgramAnalyticsEntity extends ProgramUsageEntity {

    public final Device device;
    public final ProgramType programType;
    public final int programId;

    /**
     * @param device Connected Hearing Aid
     * @param activeProgramType active Program
     */
    public ActiveProgramAnalyticsEntity(Device device, ProgramType activeProgramType, int programId) {
        super();
        // Both object arguments go through g.d under their parameter names before being stored;
        // the primitive id skips this step.
        g.d(device, "device");
        g.d(activeProgramType, "activeProgramType");

        this.device = device;
        this.programType = activeProgramType;
        this.programId = programId;

    }

    @Override
    public Integer getProgramId() {
        return this.programId;
    }

    @Override
    public ProgramType getProgramType() {
        return this.programType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActiveProgramAnalyticsEntity) {
                ActiveProgramAnalyticsEntity that = (ActiveProgramAnalyticsEntity)obj;
                // Ids are compared as unwrapped ints, so equal ids boxed into different Integer
                // objects still match.
                if (g.a(this.device, that.device) && g.a(this.programType, that.programType) && this.getProgramId().intValue() == that.getProgramId().intValue()) {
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
        Device device = this.device;
        int typeHash = 0;
        // The hash is ((device * 31) + type) * 31 + id, with a null device or type counting as 0.
        int result = (device != null ? device.hashCode() : 0) * 31;
        ProgramType programType = this.programType;
        if (programType != null) {
            typeHash = programType.hashCode();
        }

        return (result + typeHash) * 31 + Integer.hashCode(this.getProgramId());
    }

    @Override
    public String toString() {
        return "ActiveProgramAnalyticsEntity(device=" + this.device + ", activeProgramType=" + this.programType + ", activeProgramId=" + this.getProgramId() + ")";
    }
}

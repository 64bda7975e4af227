/*
 * Captures a hearing aid's connection state together with the program active at that moment, for
 * analytics. Unlike the device, programType and programId skip the g.d step and may be null, and
 * then the inherited getProgramName returns null. Equality, hash and text form cover all four
 * fields.
 */
package app.fitness.model2;

import app.hearingaid2.Device;
import com.ixtatix.domain.ProgramType;
import g0.j.b.g;

/**
 * Connection state of an HA.
 *
 * @property device Connected Hearing Aid
 * @property isConnected is currently connected
 * @property programType active program type
 * @property programId active program id
 */
public final class ConnectionAnalyticsEntity extends ProgramUsageEntity {
    public final Device device;
    public final boolean isConnected;
    public final Integer programId;
    public final ProgramType programType;


    /**
     * @param device Connected Hearing Aid
     * @param isConnected is currently connected
     * @param programType active Program Type
     * @param programId active Program ID
     */
    public ConnectionAnalyticsEntity(Device device, boolean isConnected, ProgramType programType, Integer programId) {
        super();
        g.d(device, "device");
        this.device = device;
        this.isConnected = isConnected;
        this.programType = programType;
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
            if (obj instanceof ConnectionAnalyticsEntity) {
                ConnectionAnalyticsEntity that = (ConnectionAnalyticsEntity)obj;
                // Both booleans match by ==, while the nullable program fields are compared
                // through g.a.
                if (g.a(this.device, that.device) && this.isConnected == that.isConnected && g.a(this.programType, that.programType) && g.a(this.programId, that.programId)) {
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
        int result = (device != null ? device.hashCode() : 0) * 31;
        // The flag adds 1 when connected and 0 otherwise, before the next multiply by 31.
        result += this.isConnected ? 1 : 0;

        result *= 31;
        ProgramType programType = this.programType;
        if (programType != null) {
            typeHash = programType.hashCode();
        }

        result = (result + typeHash) * 31;
        Integer programId = this.programId;
        // A null type or id contributes 0; for example, a null device, connected, a null type and
        // id 3 give ((0*31+1)*31+0)*31+3 = 964.
        return result + (programId != null ? programId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text form labels the program fields activeProgramType and activeProgramId rather
        // than using their field names.
        return "ConnectionAnalyticsEntity(device=" + this.device + ", isConnected=" + this.isConnected + ", activeProgramType=" + this.programType + ", activeProgramId=" + this.programId + ")";
    }
}

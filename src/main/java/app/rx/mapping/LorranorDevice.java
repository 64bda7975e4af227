/*
 * Room entity for lorranor_device, one row per device and program, keyed by id. The five-argument
 * constructor derives the id from the serial number and program id when bit 8 of its mask is set,
 * so one serial number can own one row per program. equals and hashCode use all four fields.
 */
package app.rx.mapping;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "lorranor_device")
public final class LorranorDevice {
    public final String serialNumber;
    public final int programId;
    public final String programName;
    /**
     * Because id is the primary key, insertDevice with REPLACE overwrites any existing row that
     * has the same id.
     */
    @PrimaryKey
    public final String id;

    public LorranorDevice(String serialNumber, int programId, String programName, String id) {
        Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
        Intrinsics.checkParameterIsNotNull(programName, "programName");
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.serialNumber = serialNumber;
        this.programId = programId;
        this.programName = programName;
        this.id = id;
    }

    public LorranorDevice(String serialNumber, int programId, String programName, String id, int i) {
        // When bit 8 is set, the id argument is ignored; e.g. serial "AB12" with programId 3 gives
        // id "AB12^3". No other mask bit has any effect here.
        this(serialNumber, programId, programName, (i & 8) != 0 ? serialNumber + "^" + programId : id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LorranorDevice)) {
            return false;
        } else {
            LorranorDevice other = (LorranorDevice) o;
            return Intrinsics.areEqual(this.serialNumber, other.serialNumber)
            && this.programId == other.programId
            && Intrinsics.areEqual(this.programName, other.programName)
            && Intrinsics.areEqual(this.id, other.id);
        }
    }

    @Override
    public int hashCode() {
        String serialNumberHash = this.serialNumber;
        int serialNumberHashCode = serialNumberHash != null ? serialNumberHash.hashCode() : 0;
        // Folds the fields with multiplier 31 in the same order that equals compares them, so
        // equal devices always hash alike.
        int prime = ((serialNumberHashCode * 31) + this.programId) * 31;
        String programNameHash = this.programName;
        int programNameHashCode = (prime + (programNameHash != null ? programNameHash.hashCode() : 0)) * 31;
        String idHash = this.id;
        return programNameHashCode + (idHash != null ? idHash.hashCode() : 0);
        }

    @Override
    public String toString() {
        return Helpers.appendTwoStrings(
                Helpers.newBuilderFromString("LorranorDevice(serialNumber=")
                        .append(serialNumber).append(", programId=").append(programId).append(", programName=")
                        .append(programName).append(", id="), id, ")");
    }
}

package app.database.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(indices = {@Index(unique = true, value = {"macAddress"})}, tableName = "streaming_devices_names_table")
public final class StreamingDeviceNameEntity {
    public final String macAddress;
    // With autoGenerate, an id of 0 on insert lets Room assign the next value.
    @PrimaryKey(autoGenerate = true)
    public final int id;
    public final String deviceName;
    public final boolean bonded;

    public StreamingDeviceNameEntity(String macAddress, int id, String deviceName, boolean bonded) {
        Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
        this.macAddress = macAddress;
        this.id = id;
        this.deviceName = deviceName;
        this.bonded = bonded;
    }

    // Each set bit in mask keeps the source's value instead of the passed argument: 1 macAddress,
    // 2 id, 4 deviceName, 8 bonded. For example, mask 11 (1+2+8) keeps address, id and bonded, so
    // only deviceName comes from the argument.
    public static StreamingDeviceNameEntity copy$default(StreamingDeviceNameEntity streamingDeviceNameEntity, String macAddress, int id, String deviceName, boolean bonded, int mask) {
        if ((mask & 1) != 0) {
            macAddress = streamingDeviceNameEntity.macAddress;
        }
        if ((mask & 2) != 0) {
            id = streamingDeviceNameEntity.id;
        }
        if ((mask & 4) != 0) {
            deviceName = streamingDeviceNameEntity.deviceName;
        }
        if ((mask & 8) != 0) {
            bonded = streamingDeviceNameEntity.bonded;
        }
        if (streamingDeviceNameEntity == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
        return new StreamingDeviceNameEntity(macAddress, id, deviceName, bonded);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("StreamingDeviceNameEntity(macAddress=");
        builder.append(this.macAddress);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", deviceName=");
        builder.append(this.deviceName);
        builder.append(", bonded=");
        builder.append(this.bonded);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String macAddress = this.macAddress;
        int deviceNameHash = 0;
        // Folds the fields in declaration order with multiplier 31, counting a null string as 0;
        // e.g. with deviceName null and bonded true the result is
        // ((hash(macAddress)*31+id)*31+0)*31+1.
        int hashCode = (((macAddress != null ? macAddress.hashCode() : 0) * 31) + this.id) * 31;
        String deviceName = this.deviceName;
        if (deviceName != null) {
            deviceNameHash = deviceName.hashCode();
        }
        int result = (hashCode + deviceNameHash) * 31;
        boolean bonded = this.bonded;
        return result + (bonded ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StreamingDeviceNameEntity) {
                StreamingDeviceNameEntity streamingDeviceNameEntity = (StreamingDeviceNameEntity) obj;
                if (Intrinsics.areEqual((Object) this.macAddress, (Object) streamingDeviceNameEntity.macAddress)) {
                    if ((this.id == streamingDeviceNameEntity.id) && Intrinsics.areEqual((Object) this.deviceName, (Object) streamingDeviceNameEntity.deviceName)) {
                        if (this.bonded == streamingDeviceNameEntity.bonded) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}

/*
 * Describes a device by its MacAddress and StreamingDeviceName plus bonded and active flags, with
 * value equality across all four fields. Both wrapper fields must be non-null; the flags are
 * stored as passed.
 */
package app.streaming;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class StreamingDevice {
    public final MacAddress macAddress;
    public final StreamingDeviceName name;
    public final boolean isBonded;
    public final boolean isActive;

    /**
     * z is stored as isBonded and z2 as isActive.
     */
    public StreamingDevice(MacAddress macAddress, StreamingDeviceName name, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(name, "name");
        this.macAddress = macAddress;
        this.name = name;
        this.isBonded = z;
        this.isActive = z2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StreamingDevice) {
                StreamingDevice streamingDevice = (StreamingDevice) obj;
                if (!Intrinsics.areEqual(this.macAddress, streamingDevice.macAddress) || !Intrinsics.areEqual(this.name, streamingDevice.name) || this.isBonded != streamingDevice.isBonded || this.isActive != streamingDevice.isActive) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        MacAddress macAddress = this.macAddress;
        int i = 0;
        // The hash chain is the mac hash, times 31 plus the name hash, times 31 plus 1 or 0 for
        // isBonded, times 31 plus 1 or 0 for isActive. A bonded, inactive device gives
        // ((m*31+n)*31+1)*31+0.
        int hashCode = (macAddress != null ? macAddress.hashCode() : 0) * 31;
        StreamingDeviceName streamingDeviceName = this.name;
        if (streamingDeviceName != null) {
            i = streamingDeviceName.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean z = this.isBonded;
        int i3 = 1;
        int i4 = z ? 1 : 0;
        int i6 = (i2 + i4) * 31;
        boolean z2 = this.isActive;
        // i3 starts at 1 and drops to 0 only when isActive is false, so a true flag adds 1.
        if (!z2) {
            i3 = z2 ? 1 : 0;
        }
        return i6 + i3;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StreamingDevice(macAddress=");
        sb.append(this.macAddress);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isBonded=");
        sb.append(this.isBonded);
        sb.append(", isActive=");
        return Helpers.appendBooleanAndString(sb, this.isActive, ")");
    }
}

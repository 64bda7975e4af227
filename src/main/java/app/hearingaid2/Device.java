/*
 * Identifies one hearing aid by the side it sits on and its serial number, as an immutable value
 * compared on both fields.
 */
package app.hearingaid2;

import app.ui.helpers.Outline;
import com.ixtatix.domain.Side;
import g0.j.b.Intrinsics;

public final class Device {
    public final Side side;
    public final String serialNumber;

    public Device(Side side, String serialNumber) {
        Intrinsics.d(side, "side");
        Intrinsics.d(serialNumber, "serialNumber");
        this.side = side;
        this.serialNumber = serialNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Device)) {
            return false;
        }
        Device device = (Device) other;
        // Both fields must match, so the same serial number reported for the other side is treated
        // as a different device.
        return Intrinsics.a(this.side, device.side) && Intrinsics.a((Object) this.serialNumber, (Object) device.serialNumber);
    }

    public int hashCode() {
        Side sideValue = this.side;
        int i = 0;
        // Side hash times 31 plus the serial's String hash; a null field would contribute 0.
        int hashCode = (sideValue != null ? sideValue.hashCode() : 0) * 31;
        String str = this.serialNumber;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = Outline.startBuilder("Device(side=");
        sb.append(this.side);
        sb.append(", serialNumber=");
        return Outline.appendAndClose(sb, this.serialNumber, ")");
    }
}

/*
 * Bundles the address of the currently active device with the list of bonded addresses, with
 * equality and hashing over both. Hashing treats a null active address as 0.
 */
package app.hearingaid2;

import app.streaming.MacAddress;
import app.ui.helpers.Outline;
import g0.j.b.Intrinsics;

import java.util.List;

public final class DevicesAddresses {
    public final List<MacAddress> bondedSysaZoAddresses;
    public final MacAddress currentlyActiveDeviceAddress;

    public DevicesAddresses(MacAddress currentlyActiveDeviceAddress, List<MacAddress> bondedSysaZoAddresses) {
        Intrinsics.d(bondedSysaZoAddresses, "bondedSysaZoAddresses");
        this.currentlyActiveDeviceAddress = currentlyActiveDeviceAddress;
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show through here and change this object's hash.
        this.bondedSysaZoAddresses = bondedSysaZoAddresses;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevicesAddresses)) {
            return false;
        }
        DevicesAddresses devicesAddresses = (DevicesAddresses) other;
        // Equal only when both the active address and the bonded list match.
        return Intrinsics.a(this.currentlyActiveDeviceAddress, devicesAddresses.currentlyActiveDeviceAddress) && Intrinsics.a(this.bondedSysaZoAddresses, devicesAddresses.bondedSysaZoAddresses);
    }

    public int hashCode() {
        MacAddress macAddress = this.currentlyActiveDeviceAddress;
        int i = 0;
        int hashCode = (macAddress != null ? macAddress.hashCode() : 0) * 31;
        List<MacAddress> list = this.bondedSysaZoAddresses;
        if (list != null) {
            // List.hashCode depends on element order, so the same addresses in a different order
            // generally hash differently.
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = Outline.startBuilder("DevicesAddresses(currentlyActiveDeviceAddress=");
        sb.append(this.currentlyActiveDeviceAddress);
        sb.append(", bondedSysaZoAddresses=");
        sb.append(this.bondedSysaZoAddresses);
        sb.append(")");
        return sb.toString();
    }
}

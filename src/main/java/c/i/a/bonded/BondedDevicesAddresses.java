/*
 * Value object holding the active streaming device address and the bonded streaming addresses.
 * equals and hashCode cover both fields, so instances can be compared or used as keys.
 */
package c.i.a.bonded;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.i.a.mac.MacAddress;

import java.util.Collection;
import java.util.Objects;

/**
 * Address of the currently active streaming device together with all bonded streaming device addresses.
 */
public class BondedDevicesAddresses {

    /**
     * Address of the currently active streaming device, if any
     */
    @Nullable
    public final MacAddress activeAddress;

    /**
     * Addresses of the bonded streaming devices
     */
    @NonNull
    public final Collection<MacAddress> bondedAddresses;

    public BondedDevicesAddresses(@Nullable MacAddress activeAddress,
                                  @NonNull Collection<MacAddress> bondedAddresses) {
        this.activeAddress = activeAddress;
        // The collection is stored as given, so later changes the caller makes to it show up here
        // and affect equals and hashCode.
        this.bondedAddresses = bondedAddresses;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BondedDevicesAddresses that = (BondedDevicesAddresses) o;
        // Objects.equals lets two null active addresses compare as equal.
        if (!Objects.equals(activeAddress, that.activeAddress))
            return false;

        // This follows the collection's own equals: a List also compares order, while a Set does
        // not.
        return bondedAddresses.equals(that.bondedAddresses);
    }

    @Override
    public int hashCode() {
        // A null active address contributes 0, which keeps the hash consistent with the
        // null-tolerant equals.
        int result = activeAddress != null
                ? activeAddress.hashCode()
                : 0;
        result = 31 * result + bondedAddresses.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "BondedDevicesAddresses{" +
                "currentlyActiveStreamingDeviceAddress=" + activeAddress +
                ", bondedSysaZoAddresses=" + bondedAddresses +
                '}';
    }
}

/*
 * Wraps an address string as a value type whose equality and hash depend only on that string.
 */
package c.i.a.mac;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Wraps a MAC address string.
 */
public class MacAddress {

    @NonNull
    public final String address;

    public MacAddress(final String address) {
        this.address = address;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MacAddress that = (MacAddress) o;
        // The comparison is case-sensitive, so the same address in upper and lower case gives two
        // unequal objects.
        return address.equals(that.address);
    }


    @Override
    public int hashCode() {
        // Objects.hash with one field gives 31 plus the string's own hash.
        return Objects.hash(address);
    }

    @NonNull
    @Override
    public String toString() {
        return "MacAddress{" +
                "address='" + address + '\'' +
                '}';
    }
}

/*
 * Hash key for a hearing aid together with the side it reported when the key was built.
 */
package c.i.a.a.audible.scan.key;

import androidx.annotation.NonNull;

import app.ble.hearingaid.HearingAid;

import com.telvotro.ble.domain.HearingAidSide;

/**
 * Key made of a hearing aid and its side, for use in hash-based collections.
 */
public class SideKey {
    @NonNull
    public final HearingAid device;

    @NonNull
    public final HearingAidSide side;

    public SideKey(@NonNull final HearingAid device) {
        this.device = device;
        // The side is read once here, so a later change to device.side does not change this key's
        // equality or hash.
        this.side = device.side;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SideKey key = (SideKey) o;

        if (!device.equals(key.device)) return false;
        // Sides are compared with ==, so they must be the same instance to match.
        return side == key.side;
    }

    @Override
    public int hashCode() {
        int result = device.hashCode();
        result = 31 * result + side.hashCode();
        return result;
    }
}

/*
 * Immutable value that holds one LocationState per side, right and left, either of which may be
 * null. It has data-class style equality, hashing and text form, plus a copy that takes a mask.
 */
package c.a.a.b.findmyhearingaids;

import c.a.a.a.a.connection.LocationState;
import app.ui.helpers.Helpers;

import g0.j.b.Intrinsics;

public final class NorveRoMapLocation {
    public final LocationState rightLocation;
    public final LocationState leftLocation;

    /**
     * Passes mask 3, so both sides start null.
     */
    public NorveRoMapLocation() {
        this(null, null, 3);
    }

    public NorveRoMapLocation(LocationState rightLocation, LocationState leftLocation) {
        this.rightLocation = rightLocation;
        this.leftLocation = leftLocation;
    }

    /**
     * Builds a changed copy. Bit 1 of mask replaces the given right with the source's right, and
     * bit 2 does the same for the left. For example, mask 2 with a new right takes the new right
     * and keeps the source's left, while mask 0 takes both arguments.
     */
    public static NorveRoMapLocation copy(NorveRoMapLocation
                              norveRoMapLocation, LocationState rightLocation,
                              LocationState leftLocation, int mask) {
        if ((mask & 1) != 0) {
            rightLocation = norveRoMapLocation.rightLocation;
        }
        if ((mask & 2) != 0) {
            leftLocation = norveRoMapLocation.leftLocation;
        }
        // A null source always ends in NullPointerException: from a field read when a mask bit is
        // set, or here when mask is 0.
        if (norveRoMapLocation == null) {
            throw null;
        }
        return new NorveRoMapLocation(rightLocation, leftLocation);
    }

    // each set bit in mask leaves the matching location null
    public NorveRoMapLocation(LocationState rightLocation, LocationState leftLocation, int mask) {
        // With mask 2 the right argument is kept and left becomes null; mask 3 makes both null.
        LocationState right = (mask & 1) != 0 ? null : rightLocation;
        LocationState left = (mask & 2) != 0 ? null : leftLocation;
        this.rightLocation = right;
        this.leftLocation = left;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once. Any object that is not a NorveRoMapLocation,
        // including null, is unequal.
        if (this != other) {
            if (other instanceof NorveRoMapLocation) {
                NorveRoMapLocation norveRoMapLocation = (NorveRoMapLocation) other;
                if (!Intrinsics.a(this.rightLocation, norveRoMapLocation.rightLocation)) {
                    return false;
                } else {
                    return Intrinsics.a(this.leftLocation, norveRoMapLocation.leftLocation);
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null side counts as 0. For example, hashes 2 on the right and 5 on the left give
        // 2*31+5 = 67, and two null sides give 0.
        int left = 0;
        int right = this.rightLocation != null ? this.rightLocation.hashCode() : 0;
        if (this.leftLocation != null) {
            left = this.leftLocation.hashCode();
        }
        return (right * 31) + left;
    }

    @Override
    public String toString() {
        return Helpers.newBuilderFromString("NorveRoMapLocation(rightLocation=")
                .append(this.rightLocation).append(", leftLocation=").append(this.leftLocation)
                .append(")").toString();
    }
}

/*
 * Immutable, parcelable snapshot of pairing discovery: whether it succeeded, and whether a left
 * and a right side are present. Equality and hashCode cover all three flags. The parcel form
 * writes them as three ints in field order, and Creator reads them back in the same order.
 */
package com.ixtatix.remotecontrol.presentation.pairing;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;

import g0.j.b.Intrinsics;

public final class PairingViewState implements Parcelable {

    public static final PairingViewState EMPTY = null;
    public static final Parcelable.Creator CREATOR = new Creator();
    public final boolean isDiscoveredSuccessful;
    public final boolean hasLeft;
    public final boolean hasRight;

    public PairingViewState(final boolean isDiscoveredSuccessful, final boolean hasLeft, final boolean hasRight) {
        this.isDiscoveredSuccessful = isDiscoveredSuccessful;
        this.hasLeft = hasLeft;
        this.hasRight = hasRight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof PairingViewState && this.isDiscoveredSuccessful == ((PairingViewState) o).isDiscoveredSuccessful && this.hasLeft == ((PairingViewState) o).hasLeft && this.hasRight == ((PairingViewState) o).hasRight);
    }

    @Override
    public int hashCode() {
        // Folds the flags as (a*31 + b)*31 + c, with each boolean counted as 1 or 0; for true,
        // false, true this gives (31+0)*31+1 = 962.
        final int isDiscoveredSuccessful = (this.isDiscoveredSuccessful ? 1 : 0) * 31;
        final int hasLeft = (isDiscoveredSuccessful + (this.hasLeft ? 1 : 0)) * 31;
        final int hasRight = this.hasRight ? 1 : 0;
        return hasRight + hasLeft;
    }

    @Override
    public String toString() {
        return Helpers.appendBooleanAndString(Helpers.newBuilderFromString("PairingViewState(isDiscoveredSuccessful=").append(this.isDiscoveredSuccessful).append(", hasLeft=").append(this.hasLeft).append(", hasRight="), this.hasRight, ")");
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Each boolean is stored as the int 1 or 0; createFromParcel must read the three ints in
        // this same order.
        parcel.writeInt(this.isDiscoveredSuccessful ? 1 : 0);
        parcel.writeInt(this.hasLeft ? 1 : 0);
        parcel.writeInt(this.hasRight ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Java evaluates arguments left to right, so the three reads land in
            // isDiscoveredSuccessful, hasLeft and hasRight in turn; any nonzero int reads as true.
            return new PairingViewState(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(final int length) {
            return new PairingViewState[length];
        }
    }
}

/*
 * Immutable pair of an optional Hcp and an optional HcpOffice that can be sent through an Android
 * Parcel. Equality, hashing and toString compare and print both parts, treating null safely.
 * writeToParcel writes each part as a presence flag followed by that part's own parcel data.
 * ClinicEntityCreator reads the parts back in the same order and rebuilds the object through the
 * constructor, which recomputes the unknown flag instead of reading it from the parcel.
 */
package com.ixtatix.myclinicstate.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class ClinicEntity implements Parcelable {
    public final Hcp hcp;
    public final HcpOffice hcpOffice;
    /**
     * Derived in the constructor from the two parts, so it is left out of equals, hashCode and the
     * parcel.
     */
    public final boolean unknown;

    public ClinicEntity(final Hcp hcp, final HcpOffice hcpOffice) {
        this.hcp = hcp;
        this.hcpOffice = hcpOffice;

        // Neither the HCP nor the office is known
        this.unknown = (hcp == null && hcpOffice == null);
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ClinicEntity) {
                final ClinicEntity otherClinicEntity = (ClinicEntity) other;

                // Intrinsics.areEqual treats two nulls as equal, so two entities whose parts are
                // both null are equal.
                if (Intrinsics.areEqual(this.hcp, otherClinicEntity.hcp) &&
                    Intrinsics.areEqual(this.hcpOffice, otherClinicEntity.hcpOffice)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final Hcp hcp = this.hcp;

        int hcpHashed;
        if (hcp != null) {
            hcpHashed = hcp.hashCode();
        } else {
            hcpHashed = 0;
        }

        final HcpOffice hcpOffice = this.hcpOffice;

        int hcpOfficeHashed;
        if (hcpOffice != null) {
            hcpOfficeHashed = hcpOffice.hashCode();
        } else {
            hcpOfficeHashed = 0;
        }

        // Same scheme as a two-field data class: for example, an hcp hash of 5 and an office hash
        // of 7 give 5 * 31 + 7 = 162, and two null parts give 0.
        return hcpHashed * 31 + hcpOfficeHashed;
    }

    @Override
    public String toString() {
        final StringBuilder hcpAppended = Helpers.newBuilderFromString("ClinicEntity(hcp=").append(this.hcp);
        final StringBuilder hcpOfficeAppended = hcpAppended.append(", hcpOffice=").append(this.hcpOffice);
        return hcpOfficeAppended.append(")").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");

        // Each optional part is preceded by a presence flag
        final Hcp hcp = this.hcp;
        if (hcp != null) {
            parcel.writeInt(1);
            hcp.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        final HcpOffice hcpOffice = this.hcpOffice;
        if (hcpOffice != null) {
            parcel.writeInt(1);
            hcpOffice.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class ClinicEntityCreator implements Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Java evaluates arguments left to right, so the hcp flag and its payload are read
            // before the office flag, matching the order in writeToParcel.
            return new ClinicEntity(
                    (parcel.readInt() != 0)
                            ? (Hcp) Hcp.CREATOR.createFromParcel(parcel)
                            : null,

                    (parcel.readInt() != 0)
                            ? (HcpOffice) HcpOffice.CREATOR.createFromParcel(parcel)
                            : null);
        }

        @Override
        public final Object[] newArray(final int i) {
            return new ClinicEntity[i];
        }
    }

    public static final Creator CREATOR = new ClinicEntityCreator();
}

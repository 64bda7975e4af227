/*
 * Immutable pair of two names that can be passed between Android components as a Parcelable, with
 * value-based equality, hashing and string form. writeToParcel and ParcelCreator.createFromParcel
 * must keep the same field order, hcpName first, because the parcel holds the two strings with no
 * labels.
 */
package com.ixtatix.velnomex.linking.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Invitation implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public final String hcpName;
    public final String hcpBusinessName;

    /**
     * Both names must be non-null; the Kotlin checks throw otherwise.
     */
    public Invitation(String hcpName, String hcpBusinessName) {
        Intrinsics.checkParameterIsNotNull(hcpName, "hcpName");
        Intrinsics.checkParameterIsNotNull(hcpBusinessName, "hcpBusinessName");
        this.hcpName = hcpName;
        this.hcpBusinessName = hcpBusinessName;
    }

    public final String getHcpName() {
        return this.hcpName;
    }

    public final String getHcpBusinessName() {
        return this.hcpBusinessName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.hcpName);
        parcel.writeString(this.hcpBusinessName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise the other object must be an Invitation
        // whose two names both match.
        if (this != o) {
            if (o instanceof Invitation) {
                Invitation invitation = (Invitation) o;
                if (Intrinsics.areEqual(hcpName, invitation.hcpName)
                        && Intrinsics.areEqual(hcpBusinessName, invitation.hcpBusinessName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String hcpName = this.hcpName;
        // Combines the two hashes as 31 * h(hcpName) + h(hcpBusinessName), with null counting as
        // 0; for string hashes 1 and 2 the result is 33.
        int result = (hcpName != null ? hcpName.hashCode() : 0) * 31;
        String hcpBusinessName = this.hcpBusinessName;
        return result + (hcpBusinessName != null ? hcpBusinessName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Invitation(hcpName=" + hcpName + ", hcpBusinessName=" + hcpBusinessName + ")";
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the first string read becomes hcpName; a
            // null string read from the parcel makes the constructor throw.
            return new Invitation(in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Invitation[size];
        }
    }
}

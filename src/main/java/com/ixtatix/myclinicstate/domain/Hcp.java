/*
 * Parcelable value type holding a single non-null name, with equality, hashing and toString based
 * only on that name. writeToParcel writes the name as one string, and HcpCreator reads it back
 * through the constructor.
 */
package com.ixtatix.myclinicstate.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class Hcp implements Parcelable {
    public final String name;

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof Hcp) {
                final Hcp otherHcp = (Hcp) other;

                if (Intrinsics.areEqual(this.name, otherHcp.name)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final String name = this.name;
        // Equal names give equal hashes, which keeps this consistent with equals; the null branch
        // gives 0.
        return (name != null) ? name.hashCode() : 0;
    }

    @Override
    public String toString() {
        return Helpers.concatThree(
                Helpers.newBuilderFromString("Hcp(name="),
                this.name,
                ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");

        parcel.writeString(this.name);
    }

    public Hcp(final String name) {
        // Rejects a null name, so a parcel whose string reads back as null fails here during
        // createFromParcel.
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
    }

    public static final class HcpCreator implements Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Reads exactly one string, mirroring the single writeString in writeToParcel.
            return new Hcp(parcel.readString());
        }

        @Override
        public final Object[] newArray(final int i) {
            return new Hcp[i];
        }
    }

    public static final Creator CREATOR = new HcpCreator();
}

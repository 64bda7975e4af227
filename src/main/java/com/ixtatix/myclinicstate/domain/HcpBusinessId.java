/*
 * Parcelable wrapper around a single non-null id string. equals and hashCode compare only that
 * string, so two instances with the same id are interchangeable as map keys or set members. The
 * parcel form is the id alone, written by writeToParcel and read back by HcpBusinessIdCreator.
 */
package com.ixtatix.myclinicstate.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class HcpBusinessId implements Parcelable {
    public final String id;

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof HcpBusinessId) {
                final HcpBusinessId otherId = (HcpBusinessId) other;

                if (Intrinsics.areEqual(this.id, otherId.id)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final String id = this.id;

        // Matches equals: the hash is the id string's own hash, or 0 for null.
        return (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Helpers.concatThree(
                Helpers.newBuilderFromString("HcpBusinessId(id="),
                this.id,
                ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
    }

    public HcpBusinessId(final String id) {
        // A null id is rejected here, including one read from a parcel.
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
    }

    public static final class HcpBusinessIdCreator implements Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // The parcel must hold exactly the string that writeToParcel wrote, read from the same
            // position.
            return new HcpBusinessId(parcel.readString());
        }

        @Override
        public final Object[] newArray(final int i) {
            return new HcpBusinessId[i];
        }
    }

    public static final Creator CREATOR = new HcpBusinessIdCreator();
}

/*
 * Parcelable value object wrapping one non-null id string. Equality and hashing depend on the id
 * alone. The class has the same shape as HcpBusinessId but is a distinct type, so an HcpId never
 * equals an HcpBusinessId holding the same text. writeToParcel and HcpIdCreator move the id as one
 * parcel string.
 */
package com.ixtatix.myclinicstate.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class HcpId implements Parcelable {
    public final String id;

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof HcpId) {
                final HcpId otherId = (HcpId) other;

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

        // Consistent with equals; a null id would hash to 0.
        return (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Helpers.concatThree(
                Helpers.newBuilderFromString("HcpId(id="),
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

    public HcpId(final String id) {
        // Construction fails on a null id, so every instance, including ones made from a parcel,
        // holds a string.
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
    }

    public static final class HcpIdCreator implements Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // A single readString mirrors writeToParcel.
            return new HcpId(parcel.readString());
        }

        @Override
        public final Object[] newArray(final int i) {
            return new HcpId[i];
        }
    }

    public static final Creator CREATOR = new HcpIdCreator();
}

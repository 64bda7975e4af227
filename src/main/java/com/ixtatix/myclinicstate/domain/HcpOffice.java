/*
 * Parcelable value type for an office, holding one non-null name string. equals, hashCode and
 * toString use only the name. Because equals checks the exact class, an HcpOffice never equals an
 * Hcp with the same name. The name crosses a Parcel as one string, written by writeToParcel and
 * restored by HcpOfficeCreator through the constructor.
 */
package com.ixtatix.myclinicstate.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class HcpOffice implements Parcelable {
    public final String name;

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof HcpOffice) {
                final HcpOffice otherBusiness = (HcpOffice) other;

                if (Intrinsics.areEqual(this.name, otherBusiness.name)) {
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

        // Same hash as the name string, or 0 for null, so equal offices hash alike.
        return (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Helpers.concatThree(
                Helpers.newBuilderFromString("HcpOffice(name="),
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

    public HcpOffice(final String name) {
        // Null names are rejected, both for direct construction and for parcel reads.
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
    }

    public static final class HcpOfficeCreator implements Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            return new HcpOffice(parcel.readString());
        }

        @Override
        public final Object[] newArray(final int i) {
            return new HcpOffice[i];
        }
    }

    public static final Creator CREATOR = new HcpOfficeCreator();
}

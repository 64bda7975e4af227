/*
 * A Parcelable value that carries one Country between screens. The country goes into the parcel as
 * a Serializable and comes back out the same way, and two instances are equal exactly when their
 * countries are equal.
 */
package com.ixtatix.datalocation.savinglocation.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.domain.datalocation.Country;

import kotlin.jvm.internal.Intrinsics;

public final class SavingLocationArguments implements Parcelable {
    public final Country country;

    public SavingLocationArguments(Country country) {
        // A null country throws here, so the null branch in hashCode is never taken for an
        // instance built through this constructor.
        Intrinsics.checkParameterIsNotNull(country, "country");
        this.country = country;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SavingLocationArguments) {
                SavingLocationArguments arguments = (SavingLocationArguments) other;
                // areEqual is a null-safe equals, so it defers to Country's own equals.
                if (Intrinsics.areEqual(this.country, arguments.country)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Country country = this.country;
        return country != null ? country.hashCode() : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        String prefix = "SavingLocationArguments(country=";
        StringBuilder withCountry = builder.append(prefix).append(this.country);
        String suffix = ")";
        return withCountry.append(suffix).toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The creator's readSerializable must mirror this single write. Adding a field means
        // writing and reading it in the same order in both places.
        parcel.writeSerializable(this.country);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            return new SavingLocationArguments((Country) in.readSerializable());
        }

        public final Object[] newArray(int size) {
            return new SavingLocationArguments[size];
        }
    }

    /**
     * Android finds a Parcelable's creator through a static field that must be named CREATOR.
     */
    public static final android.os.Parcelable.Creator CREATOR = (android.os.Parcelable.Creator)(new ParcelCreator());
}

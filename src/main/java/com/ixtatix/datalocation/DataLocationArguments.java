/*
 * Carries one optional CountryCode as a Parcelable value, compared and hashed by that field alone
 * with null hashing to 0, and written to the parcel through Java serialization.
 */
package com.ixtatix.datalocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.domain.datalocation.CountryCode;

import kotlin.jvm.internal.Intrinsics;

public final class DataLocationArguments implements Parcelable {
	public static final Parcelable.Creator<DataLocationArguments> CREATOR = new DataLocationArgumentsCreator();
	public final CountryCode countryCode;

	public DataLocationArguments(CountryCode countryCode) {
		super();
		this.countryCode = countryCode;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder("DataLocationArguments(countryCode=").append(this.countryCode);
        char closingParen = 41;
		return builder.append(closingParen).toString();
	}

	public int hashCode() {
		CountryCode countryCode = this.countryCode;
		return countryCode != null ? countryCode.hashCode() : 0;
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof DataLocationArguments) {
				DataLocationArguments arguments = (DataLocationArguments) other;
				if (Intrinsics.areEqual(this.countryCode, arguments.countryCode)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flag) {
		// Parcel's serializable encoding handles null by itself, so no presence flag is written,
		// unlike an enum-name encoding; readSerializable then gives null back.
		parcel.writeSerializable(this.countryCode);
	}

	public static final class DataLocationArgumentsCreator implements Parcelable.Creator {
		public final DataLocationArguments createFromParcel(Parcel in) {
			// The cast relies on the parcel holding what writeToParcel wrote at this position; any
			// other object fails with ClassCastException.
			return new DataLocationArguments((CountryCode) in.readSerializable());
		}

		public DataLocationArguments[] newArray(int size) {
			return new DataLocationArguments[size];
		}
	}
}

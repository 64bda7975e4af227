/*
 * Carries one optional ConsentType as a Parcelable value: equals and hashCode look only at
 * nextStep, a null one hashing to 0, and ConsentArgumentsCreator reads back exactly the format
 * that writeToParcel writes.
 */
package com.ixtatix.consent.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.domain.ConsentType;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentArguments implements Parcelable {
	public static final Parcelable.Creator<ConsentArguments> CREATOR = new ConsentArguments.ConsentArgumentsCreator();
	public final ConsentType nextStep;

	public ConsentArguments(ConsentType nextStep) {
		this.nextStep = nextStep;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder("ConsentArguments(nextStep=").append(this.nextStep);
        char closingParen = 41;
		return builder.append(closingParen).toString();
	}

	public int hashCode() {
		ConsentType nextStep = this.nextStep;
		return nextStep != null ? nextStep.hashCode() : 0;
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ConsentArguments) {
				ConsentArguments arguments = (ConsentArguments) other;
				if (Intrinsics.areEqual(this.nextStep, arguments.nextStep)) {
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
		ConsentType nextStep = this.nextStep;
		if (nextStep != null) {
			// A presence flag goes first, then the constant's name; a null nextStep writes only 0,
			// so the reader must check the flag before reading a string.
			parcel.writeInt(1);
			parcel.writeString(nextStep.name());
		} else {
			parcel.writeInt(0);
		}

	}

	public static final class ConsentArgumentsCreator implements Parcelable.Creator {
		public final ConsentArguments createFromParcel(Parcel in) {
			ConsentType nextStep;
			if (in.readInt() != 0) {
				String name = in.readString();
				// A name that matches no ConsentType constant makes valueOf throw
				// IllegalArgumentException.
				nextStep = ConsentType.valueOf(name);
			} else {
				nextStep = null;
			}

			return new ConsentArguments(nextStep);
		}

		public ConsentArguments[] newArray(int size) {
			return new ConsentArguments[size];
		}
	}
}

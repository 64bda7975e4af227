/*
 * Carries an invitation and a linking code between screens as a Parcelable value, with equality,
 * hash and text all based on both fields. writeToParcel and the nested Creator must agree on
 * order. The invitation is written inline through its own writeToParcel and read back through
 * Invitation.CREATOR. The linking code follows, written with writeParcelable and read with
 * readParcelable using this class's loader.
 */
package com.ixtatix.linking.confirmation.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.linking.domain.Invitation;
import com.ixtatix.myclinicstate.domain.LinkingCode;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationArguments implements Parcelable {
	public static final Parcelable.Creator CREATOR = new Creator();

	public final Invitation invitation;
	public final LinkingCode linkingCode;

	public ConfirmationArguments(Invitation invitation, LinkingCode linkingCode) {
		this.invitation = invitation;
		this.linkingCode = linkingCode;
	}

	@Override public boolean equals(Object other) {
		if (this == other) return true;
		// Matches only another instance whose invitation and linking code are both equal; areEqual
		// treats two nulls as equal.
		if (other instanceof com.ixtatix.linking.confirmation.domain.ConfirmationArguments) {
			com.ixtatix.linking.confirmation.domain.ConfirmationArguments that = (com.ixtatix.linking.confirmation.domain.ConfirmationArguments)other;
			if (Intrinsics.areEqual(invitation, that.invitation) && Intrinsics.areEqual(linkingCode, that.linkingCode))  {
				return true;
			}
		}
		return false;
	}

	public int hashCode() {
		Invitation invitation = this.invitation;

		// A null field counts as 0; with an invitation hash of 2 and a linking-code hash of 5 the
		// result is 2*31+5 = 67.
		int result = (invitation != null?invitation.hashCode():0) * 31;
		LinkingCode linkingCode = this.linkingCode;
		return result + (linkingCode != null?linkingCode.hashCode():0);
	}

	@Override public String toString() {
		return new StringBuilder("ConfirmationArguments(invitation=").append(this.invitation).append(", linkingCode=")
		                                                                .append(this.linkingCode).append(")").toString();
	}

	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		// Written with no class-name header, so the reader must call Invitation.CREATOR directly
		// rather than readParcelable; flags are passed as 0.
		invitation.writeToParcel(parcel, 0);
		parcel.writeParcelable(linkingCode, flags);
	}

	public static final class Creator implements Parcelable.Creator {

		public final ConfirmationArguments createFromParcel(Parcel in) {
			Intrinsics.checkParameterIsNotNull(in, "in");
			return new ConfirmationArguments((Invitation) Invitation.CREATOR.createFromParcel(in),
			                                 (LinkingCode) in.readParcelable(
					                                 ConfirmationArguments.class.getClassLoader()));
		}

		@Override public final ConfirmationArguments[] newArray(int i) {
			return new ConfirmationArguments[i];
		}
	}
}

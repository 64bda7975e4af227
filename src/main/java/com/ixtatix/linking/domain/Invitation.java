/*
 * Wraps a single clinic entity as a Parcelable, taking equality, hash and text form from that one
 * entity. The constructor rejects a null entity. The parcel holds only the entity, written by
 * writeParcelable. The Creator reads it back with this class's loader and passes it through the
 * same null check.
 */
package com.ixtatix.linking.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.myclinicstate.domain.ClinicEntity;

import kotlin.jvm.internal.Intrinsics;

public final class Invitation implements Parcelable {
	public static final Parcelable.Creator CREATOR = new Creator();

	public final ClinicEntity clinicEntity;

	public Invitation(ClinicEntity clinicEntity) {
		Intrinsics.checkParameterIsNotNull(clinicEntity, "clinicEntity");
		this.clinicEntity = clinicEntity;
	}

	@Override public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other instanceof Invitation) {
			Invitation invitation = (Invitation) other;
			if (Intrinsics.areEqual(clinicEntity, invitation.clinicEntity)) {
				return true;
			}
		}
		return false;
	}

	public int hashCode() {
		ClinicEntity clinicEntity = this.clinicEntity;
		// Same as the entity's own hash, so invitations for equal entities share a hash, as equals
		// requires.
		return clinicEntity != null ? clinicEntity.hashCode() : 0;
	}

	@Override public String toString() {
		return new StringBuilder("Invitation(clinicEntity=").append(clinicEntity).append(")").toString();
	}

	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		parcel.writeParcelable(clinicEntity, flags);
	}

	public static final class Creator implements Parcelable.Creator {

		public final Invitation createFromParcel(Parcel in) {
			Intrinsics.checkParameterIsNotNull(in, "in");
			// The read value goes through the constructor, so a parcel without an entity fails the
			// null check here.
			return new Invitation(in.<ClinicEntity> readParcelable(Invitation.class.getClassLoader()));
		}

		@Override public final Invitation[] newArray(int i) {
			return new Invitation[i];
		}
	}
}

/*
 * Wraps a non-null invitation as a Parcelable argument, taking equality, hash and text form from
 * that single field. The invitation is written inline through its own writeToParcel with no
 * header. The Creator reads it back directly through Invitation.CREATOR, so both sides must keep
 * that order and format.
 */
package com.ixtatix.linking.success.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.linking.domain.Invitation;

import kotlin.jvm.internal.Intrinsics;

public final class LinkingSuccessfulArguments implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LinkingSuccessfulArgumentsCreator();
    public final Invitation invitation;

    public LinkingSuccessfulArguments(Invitation invitation) {
        // Because of this check, writeToParcel can call the invitation without a null test, and a
        // value rebuilt by the Creator passes the same check.
        Intrinsics.checkParameterIsNotNull(invitation, "invitation");
        this.invitation = invitation;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof LinkingSuccessfulArguments) {
            LinkingSuccessfulArguments that = (LinkingSuccessfulArguments)other;
            // Two instances are equal exactly when their invitations are, which in turn compares
            // the wrapped clinic entities.
            if (Intrinsics.areEqual(invitation, that.invitation)) return true;
        }
        return false;
    }

    @Override public int hashCode() {
        Invitation invitation = this.invitation;
        // After the constructor's check the null branch is not reached, so the hash is the
        // invitation's own, and through it the clinic entity's.
        return invitation != null ? invitation.hashCode() : 0;
    }

    @Override public String toString() {
        return new StringBuilder("LinkingSuccessfulArguments(invitation=").append(invitation).append(")").toString();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Flags are passed as 0 to the invitation, matching the plain createFromParcel call on the
        // reading side.
        invitation.writeToParcel(parcel, 0);
    }

    public static final class LinkingSuccessfulArgumentsCreator implements Parcelable.Creator {
        @Override public final LinkingSuccessfulArguments createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            return new LinkingSuccessfulArguments((Invitation)Invitation.CREATOR.createFromParcel(in));
        }

        @Override public final LinkingSuccessfulArguments[] newArray(int i) {
            return new LinkingSuccessfulArguments[i];
        }
    }
}

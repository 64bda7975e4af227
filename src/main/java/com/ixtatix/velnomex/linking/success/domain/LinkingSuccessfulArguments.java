/*
 * Parcelable holder of one Invitation, with equality, hash and string form delegated to that
 * invitation. The invitation's fields are written directly into the same parcel, so the parcel
 * layout is exactly the invitation's two strings. ParcelCreator reads them back through
 * Invitation.CREATOR in the same order.
 */
package com.ixtatix.velnomex.linking.success.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.velnomex.linking.domain.Invitation;

import kotlin.jvm.internal.Intrinsics;

public final class LinkingSuccessfulArguments implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public final Invitation invitation;

    public LinkingSuccessfulArguments(Invitation invitation) {
        Intrinsics.checkParameterIsNotNull(invitation, "invitation");
        this.invitation = invitation;
    }

    public final Invitation getInvitation() {
        return this.invitation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Writes the invitation's strings in place, with no class name or null marker, so the
        // reader must know that an Invitation follows and that it is not null.
        this.invitation.writeToParcel(parcel, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LinkingSuccessfulArguments) {
                LinkingSuccessfulArguments arguments = (LinkingSuccessfulArguments) o;
                if (Intrinsics.areEqual(invitation, arguments.invitation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Invitation invitation = this.invitation;
        // Equals the invitation's own hash, so two argument objects with equal invitations hash
        // alike.
        return invitation != null ? invitation.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LinkingSuccessfulArguments(invitation=" + invitation + ")";
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Mirrors writeToParcel: Invitation's creator consumes the two strings, and the result
            // is wrapped here.
            return new LinkingSuccessfulArguments((Invitation) Invitation.CREATOR
                    .createFromParcel(in));
        }

        @Override
        public final Object[] newArray(int size) {
            return new LinkingSuccessfulArguments[size];
        }
    }
}

/*
 * Bundles an Invitation with its LinkingCode so that both travel together as one Parcelable. The
 * constructor refuses null for either field. writeToParcel writes invitation and then linkingCode,
 * and Creator reads them back in that same order through each type's own CREATOR, so the two
 * orders must stay in step. equals, hashCode and toString are all built from these two fields.
 */
package com.ixtatix.velnomex.linking.confirmation.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.velnomex.linking.domain.Invitation;
import com.ixtatix.velnomex.linking.domain.LinkingCode;

import p0.r.c.i;

import shared.generated.outline.helpers.Outlines;

public final class ConfirmationArguments implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Creator();
    public final Invitation invitation;
    public final LinkingCode linkingCode;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both arguments are checked before any field is set, and a null in either ends in a thrown
     * exception. A constructed instance therefore holds two non-null values.
     */
    public ConfirmationArguments(Invitation invitation2, LinkingCode linkingCode2) {
        if (invitation2 == null) {
            i.a("invitation");
            throw null;
        } else if (linkingCode2 != null) {
            this.invitation = invitation2;
            this.linkingCode = linkingCode2;
        } else {
            i.a("linkingCode");
            throw null;
        }
    }

    public final Invitation getInvitation() {
        return this.invitation;
    }

    public final LinkingCode getLinkingCode() {
        return this.linkingCode;
    }

    /**
     * The flags argument is ignored and 0 is passed to both nested writes. A null parcel ends in
     * an exception.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            this.invitation.writeToParcel(parcel, 0);
            this.linkingCode.writeToParcel(parcel, 0);
            return;
        }
        i.a("parcel");
        throw null;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new ConfirmationArguments((Invitation) Invitation.CREATOR.createFromParcel(parcel), (LinkingCode) LinkingCode.CREATOR.createFromParcel(parcel));
            }
            i.a("in");
            throw null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new ConfirmationArguments[size];
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = Outlines.stringBuilder("ConfirmationArguments(invitation=");
        builder.append(this.invitation);
        builder.append(", linkingCode=");
        builder.append(this.linkingCode);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        Invitation invitation2 = this.invitation;
        int linkingCodeHash = 0;
        int hashCode = (invitation2 != null ? invitation2.hashCode() : 0) * 31;
        LinkingCode linkingCode2 = this.linkingCode;
        if (linkingCode2 != null) {
            linkingCodeHash = linkingCode2.hashCode();
        }
        return hashCode + linkingCodeHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConfirmationArguments) {
                ConfirmationArguments confirmationArguments = (ConfirmationArguments) obj;
                if (i.a((Object) this.invitation, (Object) confirmationArguments.invitation) && i.a((Object) this.linkingCode, (Object) confirmationArguments.linkingCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}

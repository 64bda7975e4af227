/*
 * Bundles a linking code with optional standard-entry and linking results for handing to the
 * onboarding loader through fragment arguments. Four constructors cover the combinations: the code
 * alone, the code with standard arguments, the code with linking arguments, or all three with
 * nulls allowed. The parcel holds the code first. Each optional field then follows as an int
 * presence flag plus its inline contents, and the Creator reads exactly that sequence.
 */
package com.ixtatix.linking.onboarding.loader.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.velnomex.loader.presentation.LinkingArguments;
import com.ixtatix.velnomex.loader.presentation.StandardEntryArguments;
import com.ixtatix.myclinicstate.domain.LinkingCode;

import kotlin.jvm.internal.Intrinsics;

public final class LinkingOnboardingLoaderArguments implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LinkingOnboardingLoaderArgumentsCreator();
    public final LinkingArguments linkingArguments;
    public final LinkingCode linkingCode;
    public final StandardEntryArguments standardArguments;

    public LinkingOnboardingLoaderArguments(LinkingCode linkingCode, StandardEntryArguments standardArguments, LinkingArguments linkingArguments) {
        this.linkingCode = linkingCode;
        this.standardArguments = standardArguments;
        this.linkingArguments = linkingArguments;
    }

    public LinkingOnboardingLoaderArguments(LinkingCode linkingCode) {
        this(linkingCode, null, null);
    }

    /**
     * The null check can only run after this(...), so a null standardArguments throws once the
     * fields are already assigned and the half-built object is never returned.
     */
    public LinkingOnboardingLoaderArguments(LinkingCode linkingCode, StandardEntryArguments standardArguments) {
        this(linkingCode, standardArguments, null);
        Intrinsics.checkParameterIsNotNull(standardArguments, "standardArguments");
    }

    /**
     * Same pattern as above: delegation first, then the non-null check on linkingArguments.
     */
    public LinkingOnboardingLoaderArguments(LinkingCode linkingCode, LinkingArguments linkingArguments) {
        this(linkingCode, null, linkingArguments);
        Intrinsics.checkParameterIsNotNull(linkingArguments, "linkingArguments");
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof LinkingOnboardingLoaderArguments) {
            LinkingOnboardingLoaderArguments that = (LinkingOnboardingLoaderArguments)other;
            if (Intrinsics.areEqual(linkingCode, that.linkingCode) && Intrinsics.areEqual(standardArguments, that.standardArguments) && Intrinsics.areEqual(
                    linkingArguments, that.linkingArguments)) return true;
        }
        return false;
    }

    @Override public int hashCode() {
        LinkingCode linkingCode = this.linkingCode;
        // Combines the three hashes in field order with a multiplier of 31, and a null field adds
        // 0; with hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        return ((linkingCode != null ? linkingCode.hashCode() : 0) * 31 + (standardArguments != null ? standardArguments.hashCode() : 0)) * 31 + (linkingArguments != null ? linkingArguments.hashCode() : 0);
    }

    @Override public String toString() {
        return new StringBuilder("LinkingOnboardingLoaderArguments(linkingCode=")
                .append(linkingCode)
                .append(", standardArguments=")
                .append(standardArguments)
                .append(", linkingArguments=")
                .append(linkingArguments)
                .append(")")
                .toString();
    }

    @Override public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeParcelable(linkingCode, flags);
        StandardEntryArguments standardArguments = this.standardArguments;
        // A 1 flag precedes the inline fields, and a 0 stands alone, so the reader knows whether
        // to call the creator. With only linking arguments set, the parcel holds the code, 0, 1
        // and then the linking fields.
        if (standardArguments != null) {
            parcel.writeInt(1);
            standardArguments.writeToParcel(parcel, 0);
        }
        else {
            parcel.writeInt(0);
        }
        LinkingArguments linkingArguments = this.linkingArguments;
        if (linkingArguments != null) {
            parcel.writeInt(1);
            linkingArguments.writeToParcel(parcel, 0);
        }
        else {
            parcel.writeInt(0);
        }
    }

    public static final class LinkingOnboardingLoaderArgumentsCreator implements Parcelable.Creator {
        public final LinkingOnboardingLoaderArguments createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates constructor arguments left to right, so the code, the first flag and
            // optional standard fields, then the second flag and optional linking fields are
            // consumed in written order.
            return new LinkingOnboardingLoaderArguments((LinkingCode)in.readParcelable(LinkingOnboardingLoaderArguments.class.getClassLoader()), in.readInt() != 0
                    ? (StandardEntryArguments)StandardEntryArguments.CREATOR.createFromParcel(in)
                    : null, in.readInt() != 0 ? (LinkingArguments)LinkingArguments.CREATOR.createFromParcel(in) : null);
        }

        public final Object[] newArray(int size) {
            return new LinkingOnboardingLoaderArguments[size];
        }
    }
}

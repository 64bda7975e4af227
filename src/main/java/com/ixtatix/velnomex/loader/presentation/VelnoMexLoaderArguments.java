/*
 * Holds the two kinds of loader input, standard-entry arguments and linking arguments, each of
 * which may be null. Each part is written to the parcel as an int flag followed, when the flag is
 * 1, by that part's own payload. The creator reads the two parts back in the same order, treating
 * any nonzero flag as present.
 */
package com.ixtatix.velnomex.loader.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;

import g0.j.b.Intrinsics;

public final class VelnoMexLoaderArguments implements Parcelable {
    public final VelnoMexLinkingArguments linkingArguments;
    public final VelnoMexStandardEntryArguments standardArguments;

    /**
     * Builds a standard-entry-only instance; the linking part is left null.
     */
    public VelnoMexLoaderArguments(VelnoMexStandardEntryArguments velnoMexStandardEntryArguments) {
        Intrinsics.d(velnoMexStandardEntryArguments, "standardArguments");
        this.standardArguments = velnoMexStandardEntryArguments;
        this.linkingArguments = null;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VelnoMexLoaderArguments) {
                VelnoMexLoaderArguments velnoMexLoaderArguments = (VelnoMexLoaderArguments) obj;
                // Both parts must match, so a null part equals only another null in that position.
                if (Intrinsics.areEqual(this.standardArguments, velnoMexLoaderArguments.standardArguments) && Intrinsics.areEqual(this.linkingArguments, velnoMexLoaderArguments.linkingArguments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        VelnoMexStandardEntryArguments velnoMexStandardEntryArguments = this.standardArguments;
        int i = 0;
        // The hash is 31 times the standard hash plus the linking hash, with 0 for a null part; a
        // linking-only instance with linking hash 7 hashes to 0 * 31 + 7 = 7.
        int hashCode = (velnoMexStandardEntryArguments != null ? velnoMexStandardEntryArguments.hashCode() : 0) * 31;
        VelnoMexLinkingArguments velnoMexLinkingArguments = this.linkingArguments;
        if (velnoMexLinkingArguments != null) {
            i = velnoMexLinkingArguments.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder v = Helpers.newBuilderFromString("VelnoMexLoaderArguments(standardArguments=");
        v.append(this.standardArguments);
        v.append(", linkingArguments=");
        v.append(this.linkingArguments);
        v.append(")");
        return v.toString();
    }

    /**
     * Layout for a standard-only value: int 1, destination Parcelable, result name, int 0. A
     * linking-only value gives: int 0, int 1, result name.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.d(parcel, "parcel");
        VelnoMexStandardEntryArguments velnoMexStandardEntryArguments = this.standardArguments;
        if (velnoMexStandardEntryArguments != null) {
            parcel.writeInt(1);
            // The nested payload is written inline with flags 0, not through writeParcelable, so
            // no class name comes before it and the reader must call the matching CREATOR
            // directly.
            velnoMexStandardEntryArguments.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        VelnoMexLinkingArguments velnoMexLinkingArguments = this.linkingArguments;
        if (velnoMexLinkingArguments != null) {
            parcel.writeInt(1);
            velnoMexLinkingArguments.writeToParcel(parcel, 0);
            // Returning here skips the absent marker below, which is written only when there is no
            // linking part.
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Unlike the one-argument constructor, this one accepts null for either part; the creator uses
     * it after unparceling, and the fragment uses it for linking-only results.
     */
    public VelnoMexLoaderArguments(VelnoMexStandardEntryArguments velnoMexStandardEntryArguments, VelnoMexLinkingArguments velnoMexLinkingArguments) {
        this.standardArguments = velnoMexStandardEntryArguments;
        this.linkingArguments = velnoMexLinkingArguments;
    }

    public static final class VelnoMexLoaderArgumentsCreator implements Parcelable.Creator<VelnoMexLoaderArguments> {
        public final VelnoMexLoaderArguments createFromParcel(Parcel parcel) {
            VelnoMexStandardEntryArguments velnoMexStandardEntryArguments;
            VelnoMexLinkingArguments velnoMexLinkingArguments;
            Intrinsics.d(parcel, "in");
            // Flags must be read in the order they were written; reading the linking flag first
            // would treat a destination payload as a flag.
            if (parcel.readInt() != 0) {
                velnoMexStandardEntryArguments = (VelnoMexStandardEntryArguments) VelnoMexStandardEntryArguments.CREATOR.createFromParcel(parcel);
            } else {
                velnoMexStandardEntryArguments = null;
            }
            if (parcel.readInt() != 0) {
                velnoMexLinkingArguments = (VelnoMexLinkingArguments) VelnoMexLinkingArguments.CREATOR.createFromParcel(parcel);
            } else {
                velnoMexLinkingArguments = null;
            }
            return new VelnoMexLoaderArguments(velnoMexStandardEntryArguments, velnoMexLinkingArguments);
        }

        public final VelnoMexLoaderArguments[] newArray(int size) {
            return new VelnoMexLoaderArguments[size];
        }
    }

    /**
     * Android looks up the static field by the name CREATOR when unparceling.
     */
    public static final Parcelable.Creator CREATOR = new VelnoMexLoaderArgumentsCreator();
}

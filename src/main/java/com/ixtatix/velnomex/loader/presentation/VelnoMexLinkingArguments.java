/*
 * Immutable one-field Parcelable whose equality and hash follow its DestinationResult. Its parcel
 * form is only the constant's name, and VelnoMexLoaderArguments writes and reads that payload
 * itself, after its own presence flag.
 */
package com.ixtatix.velnomex.loader.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;

import com.ixtatix.entrycondition.DestinationResult;

import g0.j.b.Intrinsics;

/**
 * Carries the outcome of the linking flow as one DestinationResult; VelnoMexLoaderArguments nests
 * it after its own presence flag.
 */
public final class VelnoMexLinkingArguments implements Parcelable {
    public final DestinationResult result;

    public VelnoMexLinkingArguments(DestinationResult result) {
        Intrinsics.d(result, "result");
        this.result = result;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VelnoMexLinkingArguments) {
                VelnoMexLinkingArguments velnoMexLinkingArguments = (VelnoMexLinkingArguments) obj;
                if (Intrinsics.areEqual(this.result, velnoMexLinkingArguments.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Reusing the result's hash keeps equal objects hashing alike.
        DestinationResult destinationResult = this.result;
        if (destinationResult != null) {
            return destinationResult.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder v = Helpers.newBuilderFromString("VelnoMexLinkingArguments(result=");
        v.append(this.result);
        v.append(")");
        return v.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.d(parcel, "parcel");
        // One string is written, for example "CANCELLED"; VelnoMexLoaderArguments calls this
        // directly and relies on nothing else following.
        parcel.writeString(this.result.name());
    }

    public static final class VelnoMexLinkingArgumentsCreator implements Parcelable.Creator<VelnoMexLinkingArguments> {
        public final VelnoMexLinkingArguments createFromParcel(Parcel parcel) {
            Intrinsics.d(parcel, "in");
            // The name must match a DestinationResult constant exactly, or valueOf throws, so
            // renaming a constant breaks any parcel that already holds the old name.
            return new VelnoMexLinkingArguments(DestinationResult.valueOf(parcel.readString()));
        }

        public final VelnoMexLinkingArguments[] newArray(int size) {
            return new VelnoMexLinkingArguments[size];
        }
    }

    /**
     * VelnoMexLoaderArguments calls this creator directly, and Android also finds it under the
     * field name CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new VelnoMexLinkingArgumentsCreator();
}

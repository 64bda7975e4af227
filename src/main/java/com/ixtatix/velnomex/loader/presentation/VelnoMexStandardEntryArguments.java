/*
 * Parcelable value pairing the Destination that the loader reached with a DestinationResult, and
 * the standard-entry part of VelnoMexLoaderArguments. Its parcel form is the destination as a
 * nested Parcelable followed by the result constant's name; VelnoMexLoaderArguments places this
 * payload after its own presence flag.
 */
package com.ixtatix.velnomex.loader.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;

import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.DestinationResult;

import g0.j.b.Intrinsics;

public final class VelnoMexStandardEntryArguments implements Parcelable {
    public final Destination destination;
    public final DestinationResult result;

    public VelnoMexStandardEntryArguments(Destination destination, DestinationResult result) {
        Intrinsics.d(destination, "destination");
        Intrinsics.d(result, "result");
        this.destination = destination;
        this.result = result;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VelnoMexStandardEntryArguments) {
                VelnoMexStandardEntryArguments velnoMexStandardEntryArguments = (VelnoMexStandardEntryArguments) obj;
                // Destination equality comes from Destination's own equals, so two Consents built
                // with the same arguments are equal only if that class defines it so.
                if (Intrinsics.areEqual(this.destination, velnoMexStandardEntryArguments.destination) && Intrinsics.areEqual(this.result, velnoMexStandardEntryArguments.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Destination destination = this.destination;
        int i = 0;
        // This matches equals by mixing both fields as 31 * destination + result; hashes 3 and 4
        // give 97.
        int hashCode = (destination != null ? destination.hashCode() : 0) * 31;
        DestinationResult destinationResult = this.result;
        if (destinationResult != null) {
            i = destinationResult.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder v = Helpers.newBuilderFromString("VelnoMexStandardEntryArguments(destination=");
        v.append(this.destination);
        v.append(", result=");
        v.append(this.result);
        v.append(")");
        return v.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.d(parcel, "parcel");
        // writeParcelable records the destination's class name before its data, which is how the
        // reader recreates Auth or Consents; the result name follows.
        parcel.writeParcelable(this.destination, flags);
        parcel.writeString(this.result.name());
    }

    public static final class VelnoMexStandardEntryArgumentsCreator implements Parcelable.Creator<VelnoMexStandardEntryArguments> {
        public final VelnoMexStandardEntryArguments createFromParcel(Parcel parcel) {
            Intrinsics.d(parcel, "in");
            // Using this class's loader lets the concrete Destination class be found during
            // unparceling; the cast throws ClassCastException if something else was stored.
            Parcelable parcelable = parcel.readParcelable(VelnoMexStandardEntryArguments.class.getClassLoader());
            // The string read after the destination must name a DestinationResult constant, or
            // valueOf throws.
            return new VelnoMexStandardEntryArguments((Destination) parcelable, DestinationResult.valueOf(parcel.readString()));
        }

        public final VelnoMexStandardEntryArguments[] newArray(int size) {
            return new VelnoMexStandardEntryArguments[size];
        }
    }

    /**
     * Read directly by VelnoMexLoaderArguments.CREATOR and found by Android under the name
     * CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new VelnoMexStandardEntryArgumentsCreator();
}

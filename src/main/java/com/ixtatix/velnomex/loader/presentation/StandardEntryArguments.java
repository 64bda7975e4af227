/*
 * Pairs a Destination with a DestinationResult in a Parcelable value whose equals and hashCode use
 * both fields. writeToParcel and the nested creator must agree on field order: the destination
 * goes first as a nested Parcelable, then the result as its constant name.
 */
package com.ixtatix.velnomex.loader.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;

import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.DestinationResult;

import g0.j.b.Intrinsics;

/**
 * Destination-plus-outcome pair with the same fields and parcel layout as
 * VelnoMexStandardEntryArguments.
 */
public final class StandardEntryArguments implements Parcelable {
    public final Destination destination;
    public final DestinationResult result;

    public StandardEntryArguments(Destination destination, DestinationResult result) {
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
            if (obj instanceof StandardEntryArguments) {
                StandardEntryArguments standardEntryArguments = (StandardEntryArguments) obj;
                // Both fields must match; one differing field, such as PROCEED against CANCELLED,
                // makes the objects unequal.
                if (Intrinsics.areEqual(this.destination, standardEntryArguments.destination) && Intrinsics.areEqual(this.result, standardEntryArguments.result)) {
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
        // The hash is 31 times the destination hash plus the result hash; for example, hashes 2
        // and 5 give 2 * 31 + 5 = 67.
        int hashCode = (destination != null ? destination.hashCode() : 0) * 31;
        DestinationResult destinationResult = this.result;
        if (destinationResult != null) {
            i = destinationResult.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder v = Helpers.newBuilderFromString("StandardEntryArguments(destination=");
        v.append(this.destination);
        v.append(", result=");
        v.append(this.result);
        v.append(")");
        return v.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.d(parcel, "parcel");
        // The destination is written with the caller's flags before the result name, and
        // createFromParcel reads them in the same order; if either side changed its order, the
        // parcel would be misread.
        parcel.writeParcelable(this.destination, flags);
        parcel.writeString(this.result.name());
    }

    public static final class StandardEntryArgumentsCreator implements Parcelable.Creator<StandardEntryArguments> {
        public final StandardEntryArguments createFromParcel(Parcel parcel) {
            Intrinsics.d(parcel, "in");
            // This class's loader lets the parcel find the concrete Destination class that was
            // written; the cast fails with ClassCastException if some other Parcelable was stored.
            Parcelable parcelable = parcel.readParcelable(StandardEntryArguments.class.getClassLoader());
            // An unknown or null result name makes valueOf throw.
            return new StandardEntryArguments((Destination) parcelable, DestinationResult.valueOf(parcel.readString()));
        }

        public final StandardEntryArguments[] newArray(int size) {
            return new StandardEntryArguments[size];
        }
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling.
     */
    public static final Parcelable.Creator CREATOR = new StandardEntryArgumentsCreator();
}

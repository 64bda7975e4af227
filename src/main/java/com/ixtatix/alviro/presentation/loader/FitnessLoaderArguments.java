/*
 * Carries a navigation destination and the outcome of visiting it, as a Parcelable that can be put
 * in a fragment's arguments. The creator reads back the destination and then the result's enum
 * name, the same order writeToParcel writes them. Equality, hash and text form follow both fields,
 * as in a value class.
 */
package com.ixtatix.alviro.presentation.loader;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.DestinationResult;

import kotlin.jvm.internal.Intrinsics;

public final class FitnessLoaderArguments implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FitnessLoaderArguments> CREATOR = new ParcelCreator();
    public final Destination destination;
    public final DestinationResult result;

    public static final class ParcelCreator implements Parcelable.Creator<FitnessLoaderArguments> {
        @Override // android.os.Parcelable.Creator
        public final FitnessLoaderArguments createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // The result name must match a DestinationResult constant, or valueOf throws; a null
            // name also throws.
            return new FitnessLoaderArguments((Destination) parcel.readParcelable(FitnessLoaderArguments.class.getClassLoader()), Enum.valueOf(DestinationResult.class, parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public final FitnessLoaderArguments[] newArray(int size) {
            return new FitnessLoaderArguments[size];
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 because neither field carries file descriptors.
        return 0;
    }

    /**
     * Both arguments are checked and must not be null.
     */
    public FitnessLoaderArguments(Destination destination, DestinationResult destinationResult) {
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        Intrinsics.checkParameterIsNotNull(destinationResult, "result");
        this.destination = destination;
        this.result = destinationResult;
    }

    /**
     * Two instances are equal when both destination and result are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FitnessLoaderArguments) {
                FitnessLoaderArguments fitnessLoaderArguments = (FitnessLoaderArguments) obj;
                if (Intrinsics.areEqual(this.destination, fitnessLoaderArguments.destination) && Intrinsics.areEqual(this.result, fitnessLoaderArguments.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Destination destination = this.destination;
        int resultHashCode = 0;
        // The hash is 31 × the destination's hash plus the result's hash, and a null field adds 0.
        int hashCode = (destination != null ? destination.hashCode() : 0) * 31;
        DestinationResult destinationResult = this.result;
        if (destinationResult != null) {
            resultHashCode = destinationResult.hashCode();
        }
        return hashCode + resultHashCode;
    }

    public String toString() {
        return new StringBuilder("FitnessLoaderArguments(destination=").append(this.destination).append(", result=").append(this.result).append(")").toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeParcelable(this.destination, flags);
        // Storing the constant's name, not its ordinal, keeps the parcel readable by the name
        // lookup in createFromParcel.
        parcel.writeString(this.result.name());
    }
}

package com.ixtatix.remotecontrol.presentation.ifttt;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.DestinationResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the screen the IFTTT loader comes back from (origin) and its result into the loader fragment's arguments.
 */
public final class IftttLoaderArguments implements Parcelable {
    public static final Parcelable.Creator<IftttLoaderArguments> CREATOR = new ParcelCreator();
    public final Destination origin;
    public final DestinationResult result;

    public static final class ParcelCreator implements Parcelable.Creator<IftttLoaderArguments> {
        @Override // android.os.Parcelable.Creator
        public final IftttLoaderArguments createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // The read order must match writeToParcel: the origin first, then the result
            // name. An unknown or null name makes Enum.valueOf throw.
            return new IftttLoaderArguments((Destination) parcel.readParcelable(IftttLoaderArguments.class.getClassLoader()), Enum.valueOf(DestinationResult.class, parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public final IftttLoaderArguments[] newArray(int size) {
            return new IftttLoaderArguments[size];
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public IftttLoaderArguments(Destination destination, DestinationResult destinationResult) {
        Intrinsics.checkParameterIsNotNull(destination, "origin");
        Intrinsics.checkParameterIsNotNull(destinationResult, "result");
        this.origin = destination;
        this.result = destinationResult;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IftttLoaderArguments) {
                IftttLoaderArguments other = (IftttLoaderArguments) obj;
                if (Intrinsics.areEqual(this.origin, other.origin) && Intrinsics.areEqual(this.result, other.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the two fields as 31 * origin hash + result hash. This stays consistent with
     * equals, which compares the same two fields.
     */
    public int hashCode() {
        Destination origin = this.origin;
        int resultHashCode = 0;
        int hashCode = (origin != null ? origin.hashCode() : 0) * 31;
        DestinationResult destinationResult = this.result;
        if (destinationResult != null) {
            resultHashCode = destinationResult.hashCode();
        }
        return hashCode + resultHashCode;
    }

    public String toString() {
        return new StringBuilder("IftttLoaderArguments(origin=").append(this.origin).append(", result=").append(this.result).append(")").toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeParcelable(this.origin, flags);
        // The result is stored by constant name, so renaming a DestinationResult constant makes
        // already-saved parcels fail in valueOf.
        parcel.writeString(this.result.name());
    }
}

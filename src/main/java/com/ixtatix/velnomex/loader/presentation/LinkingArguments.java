/*
 * Wraps one DestinationResult in a Parcelable value whose equals, hashCode and toString depend
 * only on that field. It is written to a parcel as the constant's name and rebuilt by the nested
 * creator.
 */
package com.ixtatix.velnomex.loader.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;

import com.ixtatix.entrycondition.DestinationResult;

import g0.j.b.Intrinsics;

public final class LinkingArguments implements Parcelable {
    public final DestinationResult result;

    public LinkingArguments(DestinationResult result) {
        Intrinsics.d(result, "result");
        this.result = result;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so the content flags are 0.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LinkingArguments) {
                LinkingArguments linkingArguments = (LinkingArguments) obj;
                if (Intrinsics.areEqual(this.result, linkingArguments.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equal results give equal hashes, which keeps hashCode consistent with equals.
        DestinationResult destinationResult = this.result;
        if (destinationResult != null) {
            return destinationResult.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder v = Helpers.newBuilderFromString("LinkingArguments(result=");
        v.append(this.result);
        v.append(")");
        return v.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.d(parcel, "parcel");
        // The parcel holds a single string, for example "PROCEED".
        parcel.writeString(this.result.name());
    }

    public static final class LinkingArgumentsCreator implements Parcelable.Creator<LinkingArguments> {
        public final LinkingArguments createFromParcel(Parcel parcel) {
            Intrinsics.d(parcel, "in");
            // valueOf needs the exact name written above: an unknown name throws
            // IllegalArgumentException and a null string throws NullPointerException.
            return new LinkingArguments(DestinationResult.valueOf(parcel.readString()));
        }

        public final LinkingArguments[] newArray(int size) {
            return new LinkingArguments[size];
        }
    }

    /**
     * Android finds the creator through this static field by the name CREATOR when unparceling.
     */
    public static final Parcelable.Creator CREATOR = new LinkingArgumentsCreator();
}

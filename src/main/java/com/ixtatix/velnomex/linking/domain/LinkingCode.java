/*
 * Immutable wrapper around a single code string that can be parcelled, with equality, hash and
 * string form all based on that string. The parcel holds just the one string, written by
 * writeToParcel and read back by ParcelCreator.
 */
package com.ixtatix.velnomex.linking.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LinkingCode implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public final String code;

    /**
     * A null code is rejected by the Kotlin check at construction.
     */
    public LinkingCode(String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when it is the same object, or another LinkingCode holding an equal code string.
        if (this != o) {
            if (o instanceof LinkingCode) {
                LinkingCode other = (LinkingCode) o;
                if (Intrinsics.areEqual(code, other.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = this.code;
        return code != null ? code.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LinkingCode(code=" + code + ")";
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // If the parcel yields a null string, the constructor throws instead of building a
            // code.
            return new LinkingCode(in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new LinkingCode[size];
        }
    }
}

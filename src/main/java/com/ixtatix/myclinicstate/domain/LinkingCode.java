/*
 * Parcelable value type holding one non-null code string, with equals, hashCode and toString based
 * solely on that code. The parcel form is just the code: writeToParcel writes it as one string,
 * and LinkingCodeCreator reads it back and passes it through the constructor's null check.
 */
package com.ixtatix.myclinicstate.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class LinkingCode implements Parcelable {
    public final String code;

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof LinkingCode) {
                final LinkingCode otherCode = (LinkingCode) other;

                // Intrinsics.areEqual compares the codes with String.equals, so matching is exact
                // and case-sensitive.
                if (Intrinsics.areEqual(this.code, otherCode.code)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final String code = this.code;
        // Uses the code's own string hash, or 0 for null, so equal codes always hash alike.
        return (code != null) ? code.hashCode() : 0;
    }

    @Override
    public String toString() {
        return Helpers.concatThree(
                Helpers.newBuilderFromString("LinkingCode(code="),
                this.code,
                ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.code);
    }

    public LinkingCode(final String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        this.code = code;
    }

    public static final class LinkingCodeCreator implements Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Reads one string from the position where writeToParcel put it.
            return new LinkingCode(parcel.readString());
        }

        @Override
        public final Object[] newArray(final int i) {
            return new LinkingCode[i];
        }
    }

    public static final Creator CREATOR = new LinkingCodeCreator();
}

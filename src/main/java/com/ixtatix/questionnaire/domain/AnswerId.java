/*
 * Wraps a single string as an answer identifier that can be compared, hashed and passed through a
 * Parcel. Equality and hash follow the string alone.
 */
package com.ixtatix.questionnaire.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;

import g0.j.b.Intrinsics;

public final class AnswerId implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    public final String value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof AnswerId) && Intrinsics.a((Object) this.value, (Object) ((AnswerId) obj).value)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.value;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return Helpers.append(Helpers.builder("AnswerId(value="), this.value, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.d(parcel, "parcel");
        // The parcel form is just the string, so the Creator rebuilds an equal AnswerId with one
        // readString.
        parcel.writeString(this.value);
    }

    public AnswerId(String value) {
        // value passes through Intrinsics.d before being stored. The field is final, so an id does
        // not change after construction.
        Intrinsics.d(value, "value");
        this.value = value;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.d(in, "in");
            return new AnswerId(in.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new AnswerId[i];
        }
    }
}

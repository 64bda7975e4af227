/*
 * Wraps the string that identifies a question, so it can be compared, hashed and passed in a
 * Parcel as its own type. Its parcel form is that single string, which Question writes straight
 * into its own parcel.
 */
package com.ixtatix.questionnaire.domain;

import android.os.Parcel;
import android.os.Parcelable;

import g0.j.b.Intrinsics;

public final class QuestionId implements Parcelable {

    public static final Parcelable.Creator CREATOR = new QuestionIdCreator();
    public final String value;

    public QuestionId(String value) {
        Intrinsics.d(value, "value");
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof check keeps a QuestionId unequal to a QuestionnaireId with the same
            // value, even though both hash to that string's hashCode.
            if (obj instanceof QuestionId) {
                if (Intrinsics.areEqual((Object) this.value, (Object) ((QuestionId) obj).value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String value = this.value;
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return new StringBuilder("QuestionId(value=").append(this.value).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.d(parcel, "parcel");
        // Writes exactly one string, so Question's creator can read the tag directly after it.
        parcel.writeString(this.value);
    }

    public static final class QuestionIdCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.d(parcel, "in");
            return new QuestionId(parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new QuestionId[i];
        }
    }
}

/*
 * Wraps the string that identifies a questionnaire as its own Parcelable type, with equals,
 * hashCode and toString over that one value. QuestionnaireLoaderArguments writes this
 * single-string parcel form into its own parcel to pass the id to the loader fragment.
 */
package com.ixtatix.questionnaire.domain;

import android.os.Parcel;
import android.os.Parcelable;

import g0.j.b.Intrinsics;

public final class QuestionnaireId implements Parcelable {

    public static final Parcelable.Creator CREATOR = new QuestionnaireIdCreator();
    public final String value;

    public QuestionnaireId(String value) {
        Intrinsics.d(value, "value");
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuestionnaireId) {
                if (Intrinsics.areEqual((Object) this.value, (Object) ((QuestionnaireId) obj).value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String value = this.value;
        // The hash is the wrapped string's hash, for example 97 for "a".
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return new StringBuilder("QuestionnaireId(value=").append(this.value).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.d(parcel, "parcel");
        parcel.writeString(this.value);
    }

    public static final class QuestionnaireIdCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.d(parcel, "in");
            // Takes exactly one string from the current parcel position, matching the single
            // writeString in writeToParcel.
            return new QuestionnaireId(parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new QuestionnaireId[i];
        }
    }
}

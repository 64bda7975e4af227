/*
 * Holds a question's title and question text as an immutable value, with equals, hashCode and
 * toString over both strings. As a Parcelable it writes the title and then the question as two
 * strings, and the creator reads them back in that order.
 */
package com.ixtatix.questionnaire.domain;

import android.os.Parcel;
import android.os.Parcelable;

import g0.j.b.Intrinsics;

public final class QuestionContent implements Parcelable {

    public static final Parcelable.Creator CREATOR = new QuestionContentCreator();
    public final String title;
    public final String question;

    public QuestionContent(String title, String question) {
        Intrinsics.d(title, "title");
        Intrinsics.d(question, "question");
        this.title = title;
        this.question = question;
    }

    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuestionContent) {
                QuestionContent questionContent = (QuestionContent) obj;
                if (Intrinsics.areEqual((Object) this.title, (Object) questionContent.title) && Intrinsics.areEqual((Object) this.question, (Object) questionContent.question)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String title = this.title;
        int i = 0;
        // Worked example: title "a" and question "b" give 97 * 31 + 98 = 3105.
        int titleHash = (title != null ? title.hashCode() : 0) * 31;
        String question = this.question;
        if (question != null) {
            i = question.hashCode();
        }
        return titleHash + i;
    }

    public String toString() {
        return new StringBuilder("QuestionContent(title=").append(this.title).append(", question=").append(this.question).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.d(parcel, "parcel");
        // Title is written before question, and createFromParcel reads the two strings by
        // position, so changing the order on one side only would swap the fields.
        parcel.writeString(this.title);
        parcel.writeString(this.question);
    }

    public static final class QuestionContentCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.d(parcel, "in");
            return new QuestionContent(parcel.readString(), parcel.readString());
        }

        /**
         * Required by the Parcelable.Creator contract to build typed arrays when a parcel holds an
         * array of these values.
         */
        public final Object[] newArray(int i) {
            return new QuestionContent[i];
        }
    }
}

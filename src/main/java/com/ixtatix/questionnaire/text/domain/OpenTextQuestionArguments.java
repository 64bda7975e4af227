/*
 * Wraps an OpenTextQuestionWithAnswers in a Parcelable, so an open-text question with its answers
 * can be passed as one value. Equality, hashing and toString look only at that one field, and the
 * parcel form is the wrapped object's own parcel form.
 */
package com.ixtatix.questionnaire.text.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.questionnaire.domain.OpenTextQuestionWithAnswers;

import g0.j.b.Intrinsics;

public final class OpenTextQuestionArguments implements Parcelable {

    public static final Parcelable.Creator CREATOR = new OpenTextQuestionArgumentsCreator();
    public final OpenTextQuestionWithAnswers openQuestion;

    public OpenTextQuestionArguments(OpenTextQuestionWithAnswers openQuestion) {
        Intrinsics.d(openQuestion, "openQuestion");
        this.openQuestion = openQuestion;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OpenTextQuestionArguments) {
                // Two wrappers are equal only when their wrapped questions are equal under
                // Intrinsics.areEqual, so equality depends on OpenTextQuestionWithAnswers' own
                // equals.
                if (Intrinsics.areEqual(this.openQuestion, ((OpenTextQuestionArguments) obj).openQuestion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        OpenTextQuestionWithAnswers openTextQuestionWithAnswers = this.openQuestion;
        return openTextQuestionWithAnswers != null ? openTextQuestionWithAnswers.hashCode() : 0;
    }

    public String toString() {
        return new StringBuilder("OpenTextQuestionArguments(openQuestion=").append(this.openQuestion).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.d(parcel, "parcel");
        this.openQuestion.writeToParcel(parcel, 0);
    }

    public static final class OpenTextQuestionArgumentsCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.d(parcel, "in");
            // Reads back through the wrapped type's CREATOR, matching the single delegated write
            // in writeToParcel.
            return new OpenTextQuestionArguments((OpenTextQuestionWithAnswers) OpenTextQuestionWithAnswers.CREATOR.createFromParcel(parcel));
        }

        public final Object[] newArray(int i) {
            // Gives typed arrays for parcels that carry arrays of these arguments.
            return new OpenTextQuestionArguments[i];
        }
    }
}

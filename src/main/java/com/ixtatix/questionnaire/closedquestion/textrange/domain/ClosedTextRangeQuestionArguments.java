/*
 * Wraps one ClosedTextRangeQuestionWithAnswers so it can be passed as a Parcelable. equals,
 * hashCode and toString all defer to the wrapped question. The parcel holds only the question's
 * own bytes, which the Creator reads back through the question's CREATOR.
 */
package com.ixtatix.questionnaire.closedquestion.textrange.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;

import com.ixtatix.questionnaire.domain.ClosedTextRangeQuestionWithAnswers;

import g0.j.b.Intrinsics;

/**
 * Parcelable arguments holding a closed text range question.
 */
public final class ClosedTextRangeQuestionArguments implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    /**
     * Final and set once in the constructor. The question's own selectedAnswer can still change,
     * and that changes this wrapper's equality and hash too.
     */
    public final ClosedTextRangeQuestionWithAnswers closedQuestion;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClosedTextRangeQuestionArguments) {
                if (Intrinsics.a(this.closedQuestion, ((ClosedTextRangeQuestionArguments) obj).closedQuestion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ClosedTextRangeQuestionWithAnswers closedTextRangeQuestionWithAnswers = this.closedQuestion;
        if (closedTextRangeQuestionWithAnswers != null) {
            return closedTextRangeQuestionWithAnswers.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.builder("ClosedTextRangeQuestionArguments(closedQuestion=");
        builder.append(this.closedQuestion);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.d(parcel, "parcel");
        // Nothing precedes the question's data in the parcel, so reading must start directly with
        // the question's CREATOR.
        this.closedQuestion.writeToParcel(parcel, 0);
    }

    public ClosedTextRangeQuestionArguments(ClosedTextRangeQuestionWithAnswers closedQuestion) {
        Intrinsics.d(closedQuestion, "closedQuestion");
        this.closedQuestion = closedQuestion;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.d(in, "in");
            // The cast is needed because the question's raw CREATOR returns Object.
            return new ClosedTextRangeQuestionArguments((ClosedTextRangeQuestionWithAnswers) ClosedTextRangeQuestionWithAnswers.CREATOR.createFromParcel(in));
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns a typed array of length i, as the Parcelable contract requires for arrays of
            // this type.
            return new ClosedTextRangeQuestionArguments[i];
        }
    }
}

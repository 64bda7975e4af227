/*
 * Wraps one ClosedNumericRangeQuestionWithAnswers as a single Parcelable value. Equality, hash and
 * string form all defer to the wrapped question. The parcel form is the question's own parcel form
 * with nothing added, so the Creator rebuilds the wrapper by reading a question straight from the
 * same parcel.
 */
package com.ixtatix.questionnaire.closedquestion.numericrange.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;

import com.ixtatix.questionnaire.domain.ClosedNumericRangeQuestionWithAnswers;

import g0.j.b.Intrinsics;

/**
 * Parcelable arguments holding a closed numeric range question.
 */
public final class ClosedNumericRangeQuestionArguments implements Parcelable {
    /**
     * The Parcelable mechanism uses the static CREATOR to rebuild instances, and it must read
     * exactly the layout that writeToParcel produces.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    public final ClosedNumericRangeQuestionWithAnswers closedQuestion;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClosedNumericRangeQuestionArguments) {
                if (Intrinsics.a(this.closedQuestion, ((ClosedNumericRangeQuestionArguments) obj).closedQuestion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ClosedNumericRangeQuestionWithAnswers closedNumericRangeQuestionWithAnswers = this.closedQuestion;
        if (closedNumericRangeQuestionWithAnswers != null) {
            return closedNumericRangeQuestionWithAnswers.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.builder("ClosedNumericRangeQuestionArguments(closedQuestion=");
        builder.append(this.closedQuestion);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.d(parcel, "parcel");
        // Writes no header of its own and passes a fixed 0 instead of the incoming flags, so the
        // bytes match what the question writes by itself.
        this.closedQuestion.writeToParcel(parcel, 0);
    }

    public ClosedNumericRangeQuestionArguments(ClosedNumericRangeQuestionWithAnswers closedQuestion) {
        // closedQuestion passes through Intrinsics.d before being stored. The field is final, but
        // the question it points to keeps a mutable selectedAnswer, so this wrapper's hash changes
        // when that answer does.
        Intrinsics.d(closedQuestion, "closedQuestion");
        this.closedQuestion = closedQuestion;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.d(in, "in");
            // Mirrors writeToParcel by handing the whole read to the question's CREATOR.
            return new ClosedNumericRangeQuestionArguments((ClosedNumericRangeQuestionWithAnswers) ClosedNumericRangeQuestionWithAnswers.CREATOR.createFromParcel(in));
        }

        @Override
        public final Object[] newArray(int i) {
            return new ClosedNumericRangeQuestionArguments[i];
        }
    }
}

/*
 * Pairs a numeric range question with its candidate answers and the user's selection, as one
 * QuestionStep. The question and answer list are fixed at construction; selectedAnswer changes
 * through setAnswer and is read back through getAnswer. The constructor also derives a minimum and
 * a maximum label from the answers. Parceling writes the question, the list and the optional
 * selection, and the Creator passes them back through the constructor, so the labels are
 * recomputed rather than stored.
 */
package com.ixtatix.questionnaire.domain;

import android.os.Parcel;
import android.os.Parcelable;

import c.a.v0.state.QuestionStep;
import app.ui.helpers.Helpers;

import g0.j.b.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Self contained Question sequence element with Answers.
 */
public final class ClosedNumericRangeQuestionWithAnswers implements Parcelable, QuestionStep {
    public static final Parcelable.Creator CREATOR = new Creator();

    public final List<Answer> answers;
    /**
     * Never null: it is the empty string when no answer supplies it. It is not part of equals,
     * hashCode, toString or the parcel.
     */
    public final String maxLabel;
    public final String minLabel;
    public final Question question;
    /**
     * Mutable and included in equals and hashCode, so this object's hash changes whenever
     * setAnswer is called.
     */
    public Answer selectedAnswer;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.d(in, "in");
            Question question = (Question) Question.CREATOR.createFromParcel(in);
            // The count written by writeToParcel. Zero yields an empty list, and a negative count
            // makes the ArrayList constructor throw.
            int readInt = in.readInt();
            ArrayList<Answer> arrayList = new ArrayList<>(readInt);
            while (readInt != 0) {
                arrayList.add((Answer) Answer.CREATOR.createFromParcel(in));
                readInt--;
            }
            Answer answer = in.readInt() != 0 ? (Answer) Answer.CREATOR.createFromParcel(in) : null;
            return new ClosedNumericRangeQuestionWithAnswers(question, arrayList, answer);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ClosedNumericRangeQuestionWithAnswers[i];
        }
    }

    @Override
    public Question getQuestion() {
        return this.question;
    }

    @Override
    public Answer getAnswer() {
        return this.selectedAnswer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClosedNumericRangeQuestionWithAnswers) {
                ClosedNumericRangeQuestionWithAnswers closedNumericRangeQuestionWithAnswers = (ClosedNumericRangeQuestionWithAnswers) obj;
                if (!Intrinsics.a(this.question, closedNumericRangeQuestionWithAnswers.question) || !Intrinsics.a(this.answers, closedNumericRangeQuestionWithAnswers.answers) || !Intrinsics.a(this.selectedAnswer, closedNumericRangeQuestionWithAnswers.selectedAnswer)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Question question2 = this.question;
        int i = 0;
        int hashCode = (question2 != null ? question2.hashCode() : 0) * 31;
        List<Answer> list = this.answers;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        Answer answer = this.selectedAnswer;
        if (answer != null) {
            i = answer.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.builder("ClosedNumericRangeQuestionWithAnswers(question=");
        builder.append(this.question);
        builder.append(", answers=");
        builder.append(this.answers);
        builder.append(", selectedAnswer=");
        builder.append(this.selectedAnswer);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.d(parcel, "parcel");
        this.question.writeToParcel(parcel, 0);
        List<Answer> list = this.answers;
        // The order must match Creator.createFromParcel: question, answer count, each answer, then
        // a presence flag and the selected answer if any.
        parcel.writeInt(list.size());
        for (Answer answer : list) {
            answer.writeToParcel(parcel, 0);
        }
        Answer answer2 = this.selectedAnswer;
        if (answer2 != null) {
            parcel.writeInt(1);
            answer2.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    @Override
    public void setAnswer(Answer answer) {
        this.selectedAnswer = answer;
    }

    /**
     * question and list pass through Intrinsics.d. The list reference is stored and scanned twice
     * here, so later changes to the list do not update the labels.
     */
    public ClosedNumericRangeQuestionWithAnswers(Question question2, List<Answer> list, Answer answer) {
        Intrinsics.d(question2, "question");
        Intrinsics.d(list, "answers");
        this.question = question2;
        this.answers = list;
        this.selectedAnswer = answer;
        // The range labels come from the answers whose rate equals the minimum and the maximum
        Iterator<Answer> minIterator = list.iterator();
        Answer minAnswer;
        while (true) {
            if (!minIterator.hasNext()) {
                minAnswer = null;
                break;
            }
            minAnswer = minIterator.next();
            // The first answer for which Intrinsics.a accepts its numericRate against its own
            // minRate wins; later matches are ignored.
            if (Intrinsics.a(minAnswer.numericRate, minAnswer.minRate)) {
                break;
            }
        }
        String minAnswerLabel = minAnswer != null ? minAnswer.label : null;
        // No matching answer, or a match whose label is null, gives an empty minLabel.
        this.minLabel = minAnswerLabel == null ? "" : minAnswerLabel;
        Iterator<Answer> maxIterator = this.answers.iterator();
        Answer maxAnswer;
        while (true) {
            if (!maxIterator.hasNext()) {
                maxAnswer = null;
                break;
            }
            maxAnswer = maxIterator.next();
            // Runs the same first-match scan against each answer's maxRate. minLabel and maxLabel
            // can come from the same answer if its rate passes both checks.
            if (Intrinsics.a(maxAnswer.numericRate, maxAnswer.maxRate)) {
                break;
            }
        }
        String str = null;
        if (maxAnswer != null) {
            str = maxAnswer.label;
        }
        this.maxLabel = str != null ? str : "";
    }
}

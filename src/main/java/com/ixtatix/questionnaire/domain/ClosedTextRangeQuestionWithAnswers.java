/*
 * Pairs a text range question with its candidate answers and the user's current selection, as one
 * QuestionStep, without deriving anything from the answers. One constructor takes the selection
 * directly; the other takes a mask that can force the selection to null. Equality and hash cover
 * the question, the list and the selection. The parcel form writes those three in order, and the
 * Creator reads them back through the three-argument constructor.
 */
package com.ixtatix.questionnaire.domain;

import android.os.Parcel;
import android.os.Parcelable;

import c.a.v0.state.QuestionStep;
import app.ui.helpers.Helpers;

import g0.j.b.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Self contained Question sequence element with Answers.
 */
public final class ClosedTextRangeQuestionWithAnswers implements Parcelable, QuestionStep {
    public static final Parcelable.Creator CREATOR = new Creator();

    public final List<Answer> answers;
    public final Question question;
    /**
     * Set at construction or through setAnswer. Because equals and hashCode include it, changing
     * it changes this object's hash.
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
            // Reads the answer count, then that many answers; a count of 0 leaves the list empty.
            int readInt = in.readInt();
            ArrayList<Answer> arrayList = new ArrayList<>(readInt);
            while (readInt != 0) {
                arrayList.add((Answer) Answer.CREATOR.createFromParcel(in));
                readInt--;
            }
            // A zero flag means no selection was written, so null is passed.
            Answer answer = in.readInt() != 0 ? (Answer) Answer.CREATOR.createFromParcel(in) : null;
            return new ClosedTextRangeQuestionWithAnswers(question, arrayList, answer);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ClosedTextRangeQuestionWithAnswers[i];
        }
    }

    /**
     * No other bit of mask is consulted. Mask 4 or 5 gives a null selection whatever answer holds,
     * while mask 0 or 3 keeps answer.
     */
    public ClosedTextRangeQuestionWithAnswers(Question question2, List list, Answer answer, int mask) {
        Intrinsics.d(question2, "question");
        Intrinsics.d(list, "answers");
        // Bit 4 of the mask leaves the selected answer unset
        Answer initialAnswer = (mask & 4) != 0 ? null : answer;
        this.question = question2;
        this.answers = list;
        this.selectedAnswer = initialAnswer;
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
            if (obj instanceof ClosedTextRangeQuestionWithAnswers) {
                ClosedTextRangeQuestionWithAnswers closedTextRangeQuestionWithAnswers = (ClosedTextRangeQuestionWithAnswers) obj;
                if (!Intrinsics.a(this.question, closedTextRangeQuestionWithAnswers.question) || !Intrinsics.a(this.answers, closedTextRangeQuestionWithAnswers.answers) || !Intrinsics.a(this.selectedAnswer, closedTextRangeQuestionWithAnswers.selectedAnswer)) {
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
        StringBuilder builder = Helpers.builder("ClosedTextRangeQuestionWithAnswers(question=");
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
        // The layout must match the Creator: question, answer count, each answer in list order,
        // then a 1 or 0 flag and the selection when present.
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
        // Accepts any Answer; passing null clears the selection.
        this.selectedAnswer = answer;
    }

    /**
     * question and list pass through Intrinsics.d, and answer may be null.
     */
    public ClosedTextRangeQuestionWithAnswers(Question question2, List<Answer> list, Answer answer) {
        Intrinsics.d(question2, "question");
        Intrinsics.d(list, "answers");
        this.question = question2;
        this.answers = list;
        this.selectedAnswer = answer;
    }
}

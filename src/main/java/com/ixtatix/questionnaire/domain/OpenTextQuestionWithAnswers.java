/*
 * Pairs an open text question with the single Answer it offers and the Answer currently selected,
 * as one QuestionStep. The offered answer is fixed, while the selection starts from the
 * constructor and is replaced through setAnswer. Equality and hash cover the question, the offered
 * answer and the selection. The parcel form writes them in that order, and only the selection is
 * preceded by a presence flag.
 */
package com.ixtatix.questionnaire.domain;

import android.os.Parcel;
import android.os.Parcelable;

import c.a.v0.state.QuestionStep;
import app.ui.helpers.Helpers;

import g0.j.b.Intrinsics;

/**
 * Self contained Question sequence element with Answers.
 */
public final class OpenTextQuestionWithAnswers implements Parcelable, QuestionStep {
    public static final Parcelable.Creator CREATOR = new Creator();
    /**
     * Stored once and written to the parcel without a presence flag, unlike selectedAnswer, so the
     * Creator reads it unconditionally.
     */
    public final Answer answer;
    public final Question question;
    /**
     * The mutable selection; it is part of equals and hashCode, so the hash changes when it is
     * replaced.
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
            // Arguments are read left to right: question, offered answer, then a flag deciding
            // whether a selected answer follows.
            return new OpenTextQuestionWithAnswers((Question) Question.CREATOR.createFromParcel(in), (Answer) Answer.CREATOR.createFromParcel(in), in.readInt() != 0 ? (Answer) Answer.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new OpenTextQuestionWithAnswers[i];
        }
    }

    /**
     * No other bit of mask is consulted. Mask 4 drops answer3 while mask 0 keeps it, and answer2
     * is stored as the offered answer either way.
     */
    public OpenTextQuestionWithAnswers(Question question2, Answer answer2, Answer answer3, int mask) {
        Intrinsics.d(question2, "question");
        Intrinsics.d(answer2, "answer");
        // Bit 4 of the mask leaves the selected answer unset
        Answer initialAnswer = (mask & 4) != 0 ? null : answer3;
        this.question = question2;
        this.answer = answer2;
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
            if (obj instanceof OpenTextQuestionWithAnswers) {
                OpenTextQuestionWithAnswers openTextQuestionWithAnswers = (OpenTextQuestionWithAnswers) obj;
                if (!Intrinsics.a(this.question, openTextQuestionWithAnswers.question) || !Intrinsics.a(this.answer, openTextQuestionWithAnswers.answer) || !Intrinsics.a(this.selectedAnswer, openTextQuestionWithAnswers.selectedAnswer)) {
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
        Answer answer2 = this.answer;
        int hashCode2 = (hashCode + (answer2 != null ? answer2.hashCode() : 0)) * 31;
        Answer answer3 = this.selectedAnswer;
        if (answer3 != null) {
            i = answer3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.builder("OpenTextQuestionWithAnswers(question=");
        builder.append(this.question);
        builder.append(", answer=");
        builder.append(this.answer);
        builder.append(", selectedAnswer=");
        builder.append(this.selectedAnswer);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.d(parcel, "parcel");
        this.question.writeToParcel(parcel, 0);
        // No flag precedes the offered answer, matching the Creator's unconditional read.
        this.answer.writeToParcel(parcel, 0);
        Answer answer2 = this.selectedAnswer;
        if (answer2 != null) {
            parcel.writeInt(1);
            answer2.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    @Override
    public void setAnswer(Answer answer2) {
        // Replacing the selection leaves the offered answer unchanged, and null clears it.
        this.selectedAnswer = answer2;
    }

    /**
     * answer3 is the initial selection and may be null; question and the offered answer pass
     * through Intrinsics.d.
     */
    public OpenTextQuestionWithAnswers(Question question2, Answer answer2, Answer answer3) {
        Intrinsics.d(question2, "question");
        Intrinsics.d(answer2, "answer");
        this.question = question2;
        this.answer = answer2;
        this.selectedAnswer = answer3;
    }
}

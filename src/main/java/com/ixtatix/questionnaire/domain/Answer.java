/*
 * Holds one answer to a question: an identifier, an optional numeric rate with its minimum and
 * maximum, an optional label and free text, and an optional follow-up question. The value is
 * immutable: equals and hashCode cover all seven constructor fields, and copy$default builds a
 * changed copy. The Parcelable pair writes and reads the fields in one fixed order. isTerminal is
 * derived once in the constructor from the follow-up question.
 */
package com.ixtatix.questionnaire.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;

import g0.j.b.Intrinsics;

public final class Answer implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();

    public final AnswerId id;
    /**
     * True exactly when followUpQuestionId is null. It is left out of equals and hashCode, which
     * stays consistent because it depends only on a field that is compared.
     */
    public final boolean isTerminal;
    public final String label;
    public final Integer maxRate;
    public final Integer minRate;
    public final Integer numericRate;
    public final String freeText;
    public final QuestionId followUpQuestionId;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each set bit in mask keeps the existing value from answer, and each clear bit takes the
     * argument: 1 id, 2 numericRate, 4 minRate, 8 maxRate, 16 label, 32 freeText, 64
     * followUpQuestionId. For example, mask 17 (1 + 16) keeps id and label and takes the other
     * five values from the arguments. isTerminal is not copied; the constructor recomputes it.
     */
    public static Answer copy$default(Answer answer, AnswerId answerId, Integer numericRate, Integer minRate, Integer maxRate, String label, String freeText, QuestionId followUpQuestionId, int mask) {
        if ((mask & 1) != 0) {
            answerId = answer.id;
        }
        Integer newNumericRate = (mask & 2) != 0 ? answer.numericRate : numericRate;
        Integer newMinRate = (mask & 4) != 0 ? answer.minRate : minRate;
        Integer newMaxRate = (mask & 8) != 0 ? answer.maxRate : maxRate;
        String newLabel = (mask & 16) != 0 ? answer.label : label;
        String newFreeText = (mask & 32) != 0 ? answer.freeText : freeText;
        QuestionId newFollowUpQuestionId = (mask & 64) != 0 ? answer.followUpQuestionId : followUpQuestionId;
        if (answer == null) {
            throw null;
        }
        Intrinsics.d(answerId, "id");
        return new Answer(answerId, newNumericRate, newMinRate, newMaxRate, newLabel, newFreeText, newFollowUpQuestionId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Answer) {
                Answer answer = (Answer) obj;
                if (Intrinsics.a(this.id, answer.id) && Intrinsics.a(this.numericRate, answer.numericRate) && Intrinsics.a(this.minRate, answer.minRate) && Intrinsics.a(this.maxRate, answer.maxRate) && Intrinsics.a((Object) this.label, (Object) answer.label) && Intrinsics.a((Object) this.freeText, (Object) answer.freeText) && Intrinsics.a(this.followUpQuestionId, answer.followUpQuestionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AnswerId answerId = this.id;
        int i = 0;
        // Uses the 31-multiplier combination in field order, with a null field counting as 0 and
        // int overflow wrapping. For an answer whose six optional fields are all null, the result
        // is id.hashCode() multiplied by 31 to the sixth power.
        int hashCode = (answerId != null ? answerId.hashCode() : 0) * 31;
        Integer numericRateValue = this.numericRate;
        int hashCode2 = (hashCode + (numericRateValue != null ? numericRateValue.hashCode() : 0)) * 31;
        Integer minRateValue = this.minRate;
        int hashCode3 = (hashCode2 + (minRateValue != null ? minRateValue.hashCode() : 0)) * 31;
        Integer maxRateValue = this.maxRate;
        int hashCode4 = (hashCode3 + (maxRateValue != null ? maxRateValue.hashCode() : 0)) * 31;
        String labelValue = this.label;
        int hashCode5 = (hashCode4 + (labelValue != null ? labelValue.hashCode() : 0)) * 31;
        String freeTextValue = this.freeText;
        int hashCode6 = (hashCode5 + (freeTextValue != null ? freeTextValue.hashCode() : 0)) * 31;
        QuestionId questionId = this.followUpQuestionId;
        if (questionId != null) {
            i = questionId.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.builder("Answer(id=");
        builder.append(this.id);
        builder.append(", numericRate=");
        builder.append(this.numericRate);
        builder.append(", minRate=");
        builder.append(this.minRate);
        builder.append(", maxRate=");
        builder.append(this.maxRate);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", freeText=");
        builder.append(this.freeText);
        builder.append(", followUpQuestionId=");
        builder.append(this.followUpQuestionId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.d(parcel, "parcel");
        // Layout: id first, then each nullable Integer as a 1 or 0 presence flag followed by its
        // value only when present. Then come label and freeText as strings, then a flag and the
        // follow-up id. Creator.createFromParcel must read in this exact order.
        this.id.writeToParcel(parcel, 0);
        Integer numericRateValue = this.numericRate;
        if (numericRateValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(numericRateValue.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer minRateValue = this.minRate;
        if (minRateValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(minRateValue.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer maxRateValue = this.maxRate;
        if (maxRateValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(maxRateValue.intValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.label);
        parcel.writeString(this.freeText);
        QuestionId questionId = this.followUpQuestionId;
        if (questionId != null) {
            parcel.writeInt(1);
            questionId.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * id passes through Intrinsics.d, while the other six arguments are stored as given and may be
     * null.
     */
    public Answer(AnswerId id, Integer numericRate, Integer minRate, Integer maxRate, String label, String freeText, QuestionId followUpQuestionId) {
        Intrinsics.d(id, "id");
        this.id = id;
        this.numericRate = numericRate;
        this.minRate = minRate;
        this.maxRate = maxRate;
        this.label = label;
        this.freeText = freeText;
        this.followUpQuestionId = followUpQuestionId;
        this.isTerminal = followUpQuestionId == null;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.d(in, "in");
            // Java evaluates constructor arguments left to right, so these reads consume the
            // parcel in the order writeToParcel wrote it. Each flag read decides whether the next
            // value is read or null is used.
            return new Answer((AnswerId) AnswerId.CREATOR.createFromParcel(in),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(),
                    in.readInt() != 0 ? (QuestionId) QuestionId.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Answer[i];
        }
    }
}

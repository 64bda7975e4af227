/*
 * Carries the questionnaire id given to QuestionnaireLoaderFragment, which reads it from its
 * arguments bundle. Equality, hashing and the parcel form all delegate to the wrapped
 * QuestionnaireId, so this wrapper adds nothing of its own to the parcel.
 */
package com.ixtatix.questionnaire.loader.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.questionnaire.domain.QuestionnaireId;

import g0.j.b.Intrinsics;

public final class QuestionnaireLoaderArguments implements Parcelable {

    public static final Parcelable.Creator CREATOR = new QuestionnaireLoaderArgumentsCreator();
    public final QuestionnaireId questionnaireId;

    public QuestionnaireLoaderArguments(QuestionnaireId questionnaireId) {
        Intrinsics.d(questionnaireId, "questionnaireId");
        this.questionnaireId = questionnaireId;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuestionnaireLoaderArguments) {
                if (Intrinsics.areEqual(this.questionnaireId, ((QuestionnaireLoaderArguments) obj).questionnaireId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        QuestionnaireId questionnaireId = this.questionnaireId;
        // Returns the id's hash unchanged, so the wrapper and its QuestionnaireId hash alike but
        // are never equal to each other.
        return questionnaireId != null ? questionnaireId.hashCode() : 0;
    }

    public String toString() {
        return new StringBuilder("QuestionnaireLoaderArguments(questionnaireId=").append(this.questionnaireId).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.d(parcel, "parcel");
        // The id writes itself into the same parcel, so the creator must read it with
        // QuestionnaireId.CREATOR from that same position.
        this.questionnaireId.writeToParcel(parcel, 0);
    }

    public static final class QuestionnaireLoaderArgumentsCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.d(parcel, "in");
            return new QuestionnaireLoaderArguments((QuestionnaireId) QuestionnaireId.CREATOR.createFromParcel(parcel));
        }

        public final Object[] newArray(int i) {
            return new QuestionnaireLoaderArguments[i];
        }
    }
}

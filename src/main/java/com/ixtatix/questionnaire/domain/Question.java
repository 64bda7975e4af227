/*
 * Holds one question as an immutable value made of an id, a tag and its content, with equals,
 * hashCode and toString built from all three fields. It is passed as a Parcelable: writeToParcel
 * writes id, tag and content in that order, and QuestionCreator reads them back in the same order,
 * handing the id and the content to their own creators.
 */
package com.ixtatix.questionnaire.domain;

import android.os.Parcel;
import android.os.Parcelable;

import g0.j.b.Intrinsics;

public final class Question implements Parcelable {

    public static final Parcelable.Creator CREATOR = new QuestionCreator();
    public final QuestionId id;
    public final String tag;
    public final QuestionContent content;

    public Question(QuestionId id, String tag, QuestionContent content) {
        Intrinsics.d(id, "id");
        Intrinsics.d(content, "content");
        this.id = id;
        // The tag, unlike id and content, is not passed to Intrinsics.d, and hashCode and toString
        // both cope with it being null.
        this.tag = tag;
        this.content = content;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Question) {
                Question question = (Question) obj;
                if (Intrinsics.areEqual(this.id, question.id) && Intrinsics.areEqual((Object) this.tag, (Object) question.tag) && Intrinsics.areEqual(this.content, question.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        QuestionId questionId = this.id;
        int i = 0;
        // Standard 31-multiplier combination, (idHash * 31 + tagHash) * 31 + contentHash, with int
        // overflow wrapping silently; a null tag contributes 0.
        int idHash = (questionId != null ? questionId.hashCode() : 0) * 31;
        String tag = this.tag;
        int tagHash = (idHash + (tag != null ? tag.hashCode() : 0)) * 31;
        QuestionContent questionContent = this.content;
        if (questionContent != null) {
            i = questionContent.hashCode();
        }
        return tagHash + i;
    }

    public String toString() {
        return new StringBuilder("Question(id=").append(this.id).append(", tag=").append(this.tag).append(", content=").append(this.content).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.d(parcel, "parcel");
        this.id.writeToParcel(parcel, 0);
        parcel.writeString(this.tag);
        // Fields go into the parcel back to back with no markers, so this order must match
        // createFromParcel exactly.
        this.content.writeToParcel(parcel, 0);
    }

    public static final class QuestionCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.d(parcel, "in");
            return new Question((QuestionId) QuestionId.CREATOR.createFromParcel(parcel), parcel.readString(), (QuestionContent) QuestionContent.CREATOR.createFromParcel(parcel));
        }

        public final Object[] newArray(int i) {
            return new Question[i];
        }
    }
}

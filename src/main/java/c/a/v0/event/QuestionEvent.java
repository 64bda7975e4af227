/*
 * Immutable record for one question inside an analytics payload, holding its id, an optional tag
 * and its answer records under fixed JSON keys. Equality and hashing compare all three fields, and
 * the answers are compared with List.equals, so both list order and each AnswerEvent's own
 * equality matter.
 */
package c.a.v0.event;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuestionEvent {
    @SerializedName("Answers")
    public final List<AnswerEvent> answers;
    @SerializedName("QuestionId")
    public final String questionId;
    @SerializedName("QuestionTag")
    public final String questionTag;

    /**
     * id and answers must be non-null, while tag may be null. The list is stored as given, so
     * later changes the caller makes to it show through in this record.
     */
    public QuestionEvent(String id, String tag, List<AnswerEvent> answers2) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(answers2, "answers");
        this.questionId = id;
        this.questionTag = tag;
        this.answers = answers2;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuestionEvent) {
                QuestionEvent questionEvent = (QuestionEvent) other;
                if (!Intrinsics.areEqual((Object) this.questionId, (Object) questionEvent.questionId) || !Intrinsics.areEqual((Object) this.questionTag, (Object) questionEvent.questionTag) || !Intrinsics.areEqual(this.answers, questionEvent.answers)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same 31-multiplier fold as the other records, in the order id, tag, answers. A null
     * tag contributes 0.
     */
    public int hashCode() {
        String str = this.questionId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.questionTag;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<AnswerEvent> list = this.answers;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder builder = c.b.a.a.a.a("EventQuestion(id=");
        builder.append(this.questionId);
        builder.append(", tag=");
        builder.append(this.questionTag);
        builder.append(", answers=");
        builder.append(this.answers);
        builder.append(")");
        return builder.toString();
    }
}

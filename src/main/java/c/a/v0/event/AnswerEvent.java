/*
 * Immutable record for one answer inside an analytics payload. Each @SerializedName key fixes the
 * JSON field name Gson uses, so renaming a Java field leaves the output unchanged, while editing
 * an annotation changes it. Equality and hashing cover all five fields, and every field except the
 * id may be null.
 */
package c.a.v0.event;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerEvent {
    @SerializedName("AnswerId")
    public final String answerId;
    @SerializedName("FreeText")
    public final String freeText;
    @SerializedName("Max")
    public final Integer max;
    @SerializedName("Min")
    public final Integer min;
    @SerializedName("Rate")
    public final Integer rate;

    /**
     * Only the id is checked. A null id throws before any field is assigned, while rate, min, max
     * and freeText may each be null.
     */
    public AnswerEvent(String id, Integer rate2, Integer min2, Integer max2, String freeText2) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.answerId = id;
        this.rate = rate2;
        this.min = min2;
        this.max = max2;
        this.freeText = freeText2;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AnswerEvent) {
                AnswerEvent answerEvent = (AnswerEvent) other;
                if (!Intrinsics.areEqual((Object) this.answerId, (Object) answerEvent.answerId) || !Intrinsics.areEqual(this.rate, answerEvent.rate) || !Intrinsics.areEqual(this.min, answerEvent.min) || !Intrinsics.areEqual(this.max, answerEvent.max) || !Intrinsics.areEqual((Object) this.freeText, (Object) answerEvent.freeText)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in the order answerId, rate, min, max, freeText, multiplying by 31 after
     * each and counting null as 0. For example, answerId "a" (hash 97) with rate 1 and the rest
     * null gives (97·31+1)·31·31·31 = 89611328.
     */
    public int hashCode() {
        String str = this.answerId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.rate;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.min;
        int hashCode3 = (hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.max;
        int hashCode4 = (hashCode3 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str2 = this.freeText;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * The text label is EventAnswer rather than the class name, so logs show EventAnswer(...).
     */
    public String toString() {
        StringBuilder builder = c.b.a.a.a.a("EventAnswer(id=");
        builder.append(this.answerId);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(", min=");
        builder.append(this.min);
        builder.append(", max=");
        builder.append(this.max);
        builder.append(", freeText=");
        return c.b.a.a.a.a(builder, this.freeText, ")");
    }
}

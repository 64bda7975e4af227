/*
 * Holds one question from the questionnaire JSON as Gson fills it. QuestionnaireMapper reads
 * template to choose the domain question type, uses min and max as bounds for numeric answers, and
 * converts the ApiAnswer options in answers. Any key absent from the payload stays null. equals,
 * hashCode and toString walk the same eight fields in one order, nesting into ApiAnswer for the
 * answers list.
 */
package questionnaire.api;

import app.ui.helpers.Helpers;

import com.google.gson.annotations.SerializedName;

import g0.j.b.Intrinsics;

import java.util.List;

public final class ApiQuestion {
    @SerializedName("answers")
    public List<ApiAnswer> answers;
    /**
     * These are boxed, so an absent key stays null and is distinct from 0; the mapper reads them
     * only for single_choice_numeric and throws if either is null there.
     */
    @SerializedName("max")
    public Integer max;
    @SerializedName("min")
    public Integer min;
    @SerializedName("id")
    public String id;
    @SerializedName("question")
    public String question;
    @SerializedName("tag")
    public String tag;
    @SerializedName("template")
    public String template;
    @SerializedName("title")
    public String title;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiQuestion) {
                ApiQuestion apiQuestion = (ApiQuestion) obj;
                if (Intrinsics.a((Object) this.id, (Object) apiQuestion.id) && Intrinsics.a((Object) this.tag, (Object) apiQuestion.tag) && Intrinsics.a((Object) this.template, (Object) apiQuestion.template) && Intrinsics.a((Object) this.title, (Object) apiQuestion.title) && Intrinsics.a((Object) this.question, (Object) apiQuestion.question) && Intrinsics.a((Object) this.min, (Object) apiQuestion.min) && Intrinsics.a((Object) this.max, (Object) apiQuestion.max) && Intrinsics.a((Object) this.answers, (Object) apiQuestion.answers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // A null field contributes 0 before the next multiply by 31. For example, if only id is
        // set and its hash is h, the result is h*31^7, with int overflow wrapping silently.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.tag;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.template;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.title;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.question;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Integer num = this.min;
        int hashCode6 = (hashCode5 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.max;
        int hashCode7 = (hashCode6 + (num2 != null ? num2.hashCode() : 0)) * 31;
        // List.hashCode folds in each ApiAnswer.hashCode in sequence, so reordering the answers
        // changes this hash.
        List<ApiAnswer> list = this.answers;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        // Fields print in the equals order rather than the declaration order, and the answers
        // print through the list's toString, which calls ApiAnswer.toString on each element.
        StringBuilder newBuilderFromString = Helpers.newBuilderFromString("ApiQuestion(id=");
        newBuilderFromString.append(this.id);
        newBuilderFromString.append(", tag=");
        newBuilderFromString.append(this.tag);
        newBuilderFromString.append(", template=");
        newBuilderFromString.append(this.template);
        newBuilderFromString.append(", title=");
        newBuilderFromString.append(this.title);
        newBuilderFromString.append(", question=");
        newBuilderFromString.append(this.question);
        newBuilderFromString.append(", min=");
        newBuilderFromString.append(this.min);
        newBuilderFromString.append(", max=");
        newBuilderFromString.append(this.max);
        newBuilderFromString.append(", answers=");
        newBuilderFromString.append(this.answers);
        newBuilderFromString.append(")");
        return newBuilderFromString.toString();
    }
}

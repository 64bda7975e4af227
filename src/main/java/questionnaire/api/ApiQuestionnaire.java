/*
 * Holds the top-level questionnaire payload as Gson fills it; fetchQuestionnaire returns this
 * type, and QuestionnaireMapper turns it into the domain Questionnaire. Keys absent from the JSON
 * stay null and pass through the mapper unchanged. equals, hashCode and toString cover all seven
 * fields in one order (id, tag, version, campaignId, language, firstQuestionId, questions),
 * nesting into ApiQuestion and ApiAnswer.
 */
package questionnaire.api;

import app.ui.helpers.Helpers;

import com.google.gson.annotations.SerializedName;

import g0.j.b.Intrinsics;

import java.util.List;

public final class ApiQuestionnaire {
    @SerializedName("campaignId")
    public String campaignId;
    @SerializedName("id")
    public String id;
    @SerializedName("language")
    public String language;
    @SerializedName("tag")
    public String tag;
    /**
     * Names the question that starts the flow; the mapper wraps it in a QuestionId as it stands.
     */
    @SerializedName("firstQuestionId")
    public String firstQuestionId;
    /**
     * QuestionnaireMapper iterates this list directly, and the questions it keeps stay in this
     * order.
     */
    @SerializedName("questions")
    public List<ApiQuestion> questions;
    @SerializedName("version")
    public String version;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiQuestionnaire) {
                ApiQuestionnaire apiQuestionnaire = (ApiQuestionnaire) obj;
                if (Intrinsics.a((Object) this.id, (Object) apiQuestionnaire.id) && Intrinsics.a((Object) this.tag, (Object) apiQuestionnaire.tag) && Intrinsics.a((Object) this.version, (Object) apiQuestionnaire.version) && Intrinsics.a((Object) this.campaignId, (Object) apiQuestionnaire.campaignId) && Intrinsics.a((Object) this.language, (Object) apiQuestionnaire.language) && Intrinsics.a((Object) this.firstQuestionId, (Object) apiQuestionnaire.firstQuestionId) && Intrinsics.a((Object) this.questions, (Object) apiQuestionnaire.questions)) {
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
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.tag;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.version;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.campaignId;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.language;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.firstQuestionId;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        // List.hashCode depends on element order and on each ApiQuestion.hashCode, which in turn
        // folds in its answers, so changing one answer label changes this hash.
        List<ApiQuestion> list = this.questions;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        // The printed labels formId and topQuestionId differ from the field names id and
        // firstQuestionId, so log output shows formId= for the id field.
        StringBuilder newBuilderFromString = Helpers.newBuilderFromString("ApiQuestionnaire(formId=");
        newBuilderFromString.append(this.id);
        newBuilderFromString.append(", tag=");
        newBuilderFromString.append(this.tag);
        newBuilderFromString.append(", version=");
        newBuilderFromString.append(this.version);
        newBuilderFromString.append(", campaignId=");
        newBuilderFromString.append(this.campaignId);
        newBuilderFromString.append(", language=");
        newBuilderFromString.append(this.language);
        newBuilderFromString.append(", topQuestionId=");
        newBuilderFromString.append(this.firstQuestionId);
        newBuilderFromString.append(", questions=");
        newBuilderFromString.append(this.questions);
        newBuilderFromString.append(")");
        return newBuilderFromString.toString();
    }
}

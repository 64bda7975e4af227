/*
 * Analytics payload for one questionnaire, passing "AuthorisedUserQuestionnaire" and "1.0" to the
 * base event constructor. It carries identity, language, campaign, status, trigger source and the
 * list of question records. StartedQuestionnaireEvent builds it from a Questionnaire state object
 * and nests it under the "Questionnaire" key. Equality, hashing and the text form cover the eight
 * fields declared here and do not consult the base class.
 */
package c.a.v0.event;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;
import com.ixtatix.questionnaire.events.QuestionnaireStatus;
import com.ixtatix.questionnaire.events.TriggerSource;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuestionnaireEvent extends BaseAnalyticsEvent {
    @SerializedName("CampaignId")
    public final String campaignId;
    @SerializedName("Language")
    public final String language;
    @SerializedName("Questions")
    public final List<QuestionEvent> questions;
    @SerializedName("QuestionnaireId")
    public final String questionnaireId;
    @SerializedName("QuestionnaireTag")
    public final String questionnaireTag;
    @SerializedName("QuestionnaireVersion")
    public final String questionnaireVersion;
    @SerializedName("Status")
    public final QuestionnaireStatus status;
    @SerializedName("TriggerSource")
    public final TriggerSource triggerSource;

    /**
     * id, version, language, status, triggerSource and questions must be non-null, while tag and
     * campaignId may be null. The super call runs first, so a null argument throws only after the
     * base part has been constructed.
     */
    public QuestionnaireEvent(String id, String tag, String version, String language2, String campaignId2, QuestionnaireStatus status2, TriggerSource triggerSource2, List<QuestionEvent> questions2) {
        super("AuthorisedUserQuestionnaire", "1.0");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(version, "version");
        Intrinsics.checkParameterIsNotNull(language2, "language");
        Intrinsics.checkParameterIsNotNull(status2, "status");
        Intrinsics.checkParameterIsNotNull(triggerSource2, "triggerSource");
        Intrinsics.checkParameterIsNotNull(questions2, "questions");
        this.questionnaireId = id;
        this.questionnaireTag = tag;
        this.questionnaireVersion = version;
        this.language = language2;
        this.campaignId = campaignId2;
        this.status = status2;
        this.triggerSource = triggerSource2;
        this.questions = questions2;
    }

    /**
     * The base-class state is not compared, so two events whose eight own fields are equal count
     * as equal whatever their base parts hold.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuestionnaireEvent) {
                QuestionnaireEvent questionnaireEvent = (QuestionnaireEvent) other;
                if (!Intrinsics.areEqual((Object) this.questionnaireId, (Object) questionnaireEvent.questionnaireId) || !Intrinsics.areEqual((Object) this.questionnaireTag, (Object) questionnaireEvent.questionnaireTag) || !Intrinsics.areEqual((Object) this.questionnaireVersion, (Object) questionnaireEvent.questionnaireVersion) || !Intrinsics.areEqual((Object) this.language, (Object) questionnaireEvent.language) || !Intrinsics.areEqual((Object) this.campaignId, (Object) questionnaireEvent.campaignId) || !Intrinsics.areEqual(this.status, questionnaireEvent.status) || !Intrinsics.areEqual(this.triggerSource, questionnaireEvent.triggerSource) || !Intrinsics.areEqual(this.questions, questionnaireEvent.questions)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * An eight-field fold with multiplier 31, in the order id, tag, version, language, campaignId,
     * status, triggerSource, questions. Each null field counts as 0.
     */
    public int hashCode() {
        String str = this.questionnaireId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.questionnaireTag;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.questionnaireVersion;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.language;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.campaignId;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        QuestionnaireStatus questionnaireStatus = this.status;
        int hashCode6 = (hashCode5 + (questionnaireStatus != null ? questionnaireStatus.hashCode() : 0)) * 31;
        TriggerSource triggerSource2 = this.triggerSource;
        int hashCode7 = (hashCode6 + (triggerSource2 != null ? triggerSource2.hashCode() : 0)) * 31;
        List<QuestionEvent> list = this.questions;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode7 + i;
    }

    /**
     * The text label is FilledQuestionnaire. The question list prints through each QuestionEvent's
     * and AnswerEvent's toString, so the whole record tree appears on one line.
     */
    public String toString() {
        StringBuilder builder = c.b.a.a.a.a("FilledQuestionnaire(id=");
        builder.append(this.questionnaireId);
        builder.append(", tag=");
        builder.append(this.questionnaireTag);
        builder.append(", version=");
        builder.append(this.questionnaireVersion);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", campaignId=");
        builder.append(this.campaignId);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", triggerSource=");
        builder.append(this.triggerSource);
        builder.append(", questions=");
        builder.append(this.questions);
        builder.append(")");
        return builder.toString();
    }
}

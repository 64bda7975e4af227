/*
 * Mutable in-memory questionnaire made of fixed identity fields and question steps, plus a status
 * and a submitted flag that the controller changes as answers arrive. findQuestion looks steps up
 * by question id. DataStateMapper uses it for the top question, and the controller uses it for the
 * current and follow-up steps. status starts as NOT_COMPLETE and submitted as false, and neither
 * takes part in equality, hashing or the text form.
 */
package c.a.v0.state;

import com.ixtatix.questionnaire.domain.QuestionId;
import com.ixtatix.questionnaire.domain.QuestionnaireId;
import com.ixtatix.questionnaire.events.QuestionnaireStatus;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class Questionnaire {
    public final String campaignId;
    public final QuestionnaireId id;
    public final String language;
    public final List<QuestionStep> questions;
    public final String tag;
    public final Date startTime;
    /**
     * The controller sets this to COMPLETE on a terminal answer, and StartedQuestionnaireEvent
     * copies it into the payload.
     */
    public QuestionnaireStatus status;
    /**
     * complete() sets this to true before sending, so the analytics event goes out at most once
     * for this instance.
     */
    public boolean submitted;
    public final QuestionId topQuestionId;
    public final String version;

    /**
     * defaultsMask affects only startTime: with 0x20 set, any passed startTime is replaced by the
     * current time. So mask 0x20 with a null startTime works, while mask 0 with a null startTime
     * throws at the check below. tag and campaignId may be null; the other object arguments must
     * not be.
     */
    public Questionnaire(QuestionnaireId questionnaireId, String tag2, String version2, String language2, String campaignId2, Date startTime2, QuestionId topQuestionId2, List<QuestionStep> questions2, int defaultsMask) {
        // bit 0x20 selects the default start time (now)
        if ((defaultsMask & 0x20) != 0) {
            startTime2 = new Date();
        }
        Intrinsics.checkParameterIsNotNull(questionnaireId, "id");
        Intrinsics.checkParameterIsNotNull(version2, "version");
        Intrinsics.checkParameterIsNotNull(language2, "language");
        Intrinsics.checkParameterIsNotNull(startTime2, "startTime");
        Intrinsics.checkParameterIsNotNull(topQuestionId2, "topQuestionId");
        Intrinsics.checkParameterIsNotNull(questions2, "questions");
        this.id = questionnaireId;
        this.tag = tag2;
        this.version = version2;
        this.language = language2;
        this.campaignId = campaignId2;
        this.startTime = startTime2;
        this.topQuestionId = topQuestionId2;
        this.questions = questions2;
        this.status = QuestionnaireStatus.NOT_COMPLETE;
    }

    /**
     * A linear scan that returns the first step whose question id equals the given one, so with
     * duplicate ids the earlier step wins. When nothing matches it throws
     * IndexOutOfBoundsException rather than returning null. Callers must therefore pass an id that
     * is present or handle that exception.
     */
    public final QuestionStep findQuestion(QuestionId questionId) {
        Object obj;
        Intrinsics.checkParameterIsNotNull(questionId, "questionId");
        Iterator<QuestionStep> it = this.questions.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((QuestionStep) obj).getQuestion().id, questionId)) {
                break;
            }
        }
        QuestionStep questionStep = (QuestionStep) obj;
        if (questionStep != null) {
            return questionStep;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Two instances that differ only in status or submitted compare equal. The questions list is
     * compared element by element through each step's own equals.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Questionnaire) {
                Questionnaire questionnaire = (Questionnaire) other;
                if (!Intrinsics.areEqual(this.id, questionnaire.id) || !Intrinsics.areEqual((Object) this.tag, (Object) questionnaire.tag) || !Intrinsics.areEqual((Object) this.version, (Object) questionnaire.version) || !Intrinsics.areEqual((Object) this.language, (Object) questionnaire.language) || !Intrinsics.areEqual((Object) this.campaignId, (Object) questionnaire.campaignId) || !Intrinsics.areEqual(this.startTime, questionnaire.startTime) || !Intrinsics.areEqual(this.topQuestionId, questionnaire.topQuestionId) || !Intrinsics.areEqual(this.questions, questionnaire.questions)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * An eight-field fold with multiplier 31, in the same field order as equals, with null counted
     * as 0. status and submitted are left out to stay consistent with equals.
     */
    public int hashCode() {
        QuestionnaireId questionnaireId = this.id;
        int i = 0;
        int hashCode = (questionnaireId != null ? questionnaireId.hashCode() : 0) * 31;
        String str = this.tag;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.version;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.language;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.campaignId;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Date date = this.startTime;
        int hashCode6 = (hashCode5 + (date != null ? date.hashCode() : 0)) * 31;
        QuestionId questionId = this.topQuestionId;
        int hashCode7 = (hashCode6 + (questionId != null ? questionId.hashCode() : 0)) * 31;
        List<QuestionStep> list = this.questions;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode7 + i;
    }

    public String toString() {
        StringBuilder builder = c.b.a.a.a.a("Questionnaire(id=");
        builder.append(this.id);
        builder.append(", tag=");
        builder.append(this.tag);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", campaignId=");
        builder.append(this.campaignId);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", topQuestionId=");
        builder.append(this.topQuestionId);
        builder.append(", questions=");
        builder.append(this.questions);
        builder.append(")");
        return builder.toString();
    }
}

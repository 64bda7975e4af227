/*
 * Builds the analytics event that QuestionnaireController.complete sends. It turns the mutable
 * Questionnaire state into immutable QuestionnaireEvent, QuestionEvent and AnswerEvent records
 * alongside the start time. The snapshot is taken at construction, so answers set on the
 * questionnaire afterwards do not alter an event already built. The trigger source is always APP.
 */
package c.a.v0.event;

import app.events.model.BaseAnalyticsEvent;
import c.a.v0.state.Questionnaire;
import c.a.v0.state.QuestionStep;
import com.google.gson.annotations.SerializedName;
import com.ixtatix.questionnaire.domain.Answer;
import com.ixtatix.questionnaire.events.QuestionnaireStatus;
import com.ixtatix.questionnaire.events.TriggerSource;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class StartedQuestionnaireEvent extends BaseAnalyticsEvent {
    @SerializedName("Questionnaire")
    public final QuestionnaireEvent questionnaire;
    @SerializedName("QuestionnaireStartTime")
    public final Date startTime;

    public StartedQuestionnaireEvent(Questionnaire questionnaire2) {
        super("AuthorisedUserQuestionnaire", "1.0");
        // A null questionnaire throws here, before any fields are read or records are built.
        Intrinsics.checkParameterIsNotNull(questionnaire2, "questionnaire");
        String str = questionnaire2.id.value;
        String str2 = questionnaire2.tag;
        String str3 = questionnaire2.version;
        String str4 = questionnaire2.language;
        String str5 = questionnaire2.campaignId;
        QuestionnaireStatus questionnaireStatus = questionnaire2.status;
        TriggerSource triggerSource = TriggerSource.APP;
        // only steps that already have an answer are reported
        ArrayList<QuestionStep> answeredSteps = new ArrayList<>();
        for (QuestionStep step : questionnaire2.questions) {
            if (step.getAnswer() != null) {
                answeredSteps.add(step);
            }
        }
        // A second pass turns each answered step into one QuestionEvent, keeping list order. For
        // example, steps q1 (answered), q2 (unanswered) and q3 (answered) give the questions [q1,
        // q3].
        ArrayList<QuestionEvent> arrayList = new ArrayList<>(e0.b.b0.i.b.a(answeredSteps, 10));
        for (QuestionStep questionStep : answeredSteps) {
            String str6 = questionStep.getQuestion().id.value;
            String str7 = questionStep.getQuestion().tag;
            Answer answer = questionStep.getAnswer();
            List list;
            // If the step's answer is null, or the call producing the list returns null, the
            // question gets an empty answer list instead of failing.
            if (answer == null || (list = e0.b.b0.i.b.c(new AnswerEvent(answer.id.value, answer.numericRate, answer.minRate, answer.maxRate, answer.freeText))) == null) {
                list = EmptyList.INSTANCE;
            }
            arrayList.add(new QuestionEvent(str6, str7, list));
        }
        QuestionnaireEvent questionnaireEvent = new QuestionnaireEvent(str, str2, str3, str4, str5, questionnaireStatus, triggerSource, arrayList);
        Date date = questionnaire2.startTime;
        // These checks run after all question records are made, so a null startTime is rejected
        // only at this point.
        Intrinsics.checkParameterIsNotNull(questionnaireEvent, "filledQuestionnaire");
        Intrinsics.checkParameterIsNotNull(date, "startTime");
        this.questionnaire = questionnaireEvent;
        this.startTime = date;
    }
}

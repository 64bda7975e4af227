/*
 * Controller state for an open questionnaire together with the step now shown. The step is null
 * when the last answer named no follow-up. The controller replaces the whole instance whenever the
 * current step changes rather than mutating it.
 */
package c.a.v0.state;

import kotlin.jvm.internal.Intrinsics;

public final class DataState extends QuestionnaireState {
    public final QuestionStep currentQuestion;
    public final Questionnaire questionnaire;

    /**
     * questionnaire must be non-null, while currentQuestion may be null.
     */
    public DataState(Questionnaire questionnaire2, QuestionStep currentQuestion2) {
        super(null);
        Intrinsics.checkParameterIsNotNull(questionnaire2, "questionnaire");
        this.questionnaire = questionnaire2;
        this.currentQuestion = currentQuestion2;
    }

    /**
     * Relies on Questionnaire.equals, which ignores status and submitted, and on the step type's
     * own equals.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataState) {
                DataState dataState = (DataState) other;
                if (!Intrinsics.areEqual(this.questionnaire, dataState.questionnaire) || !Intrinsics.areEqual(this.currentQuestion, dataState.currentQuestion)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Questionnaire questionnaire2 = this.questionnaire;
        int i = 0;
        int hashCode = (questionnaire2 != null ? questionnaire2.hashCode() : 0) * 31;
        QuestionStep questionStep = this.currentQuestion;
        if (questionStep != null) {
            i = questionStep.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = c.b.a.a.a.a("DataState(questionnaire=");
        builder.append(this.questionnaire);
        builder.append(", currentQuestion=");
        builder.append(this.currentQuestion);
        builder.append(")");
        return builder.toString();
    }
}

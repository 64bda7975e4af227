/*
 * RxJava mapping step that turns a fetched Questionnaire into a DataState whose current step is
 * the questionnaire's top question.
 */
package c.a.v0.state;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class DataStateMapper<T, R> implements Function<T, R> {
    public final QuestionnaireController controller;

    public DataStateMapper(QuestionnaireController questionnaireController) {
        this.controller = questionnaireController;
    }

    @Override
    public Object apply(Object obj) {
        QuestionStep questionStep;
        Questionnaire questionnaire = (Questionnaire) obj;
        Intrinsics.checkParameterIsNotNull(questionnaire, "it");
        if (this.controller != null) {
            // findQuestion throws IndexOutOfBoundsException if topQuestionId is not among the
            // questions. In the controller's chain, that error reaches onErrorReturn and becomes
            // an ErrorState.
            questionStep = questionnaire.findQuestion(questionnaire.topQuestionId);
            return new DataState(questionnaire, questionStep);
        }
        throw null;
    }
}

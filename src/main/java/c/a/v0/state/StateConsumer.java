/*
 * Final step of the controller's fetch chain. It stores each emitted state, whether DataState or
 * ErrorState, as the controller's current state, so later getQuestionnaire, getCurrentQuestion and
 * submitAnswer calls work on the freshly loaded result.
 */
package c.a.v0.state;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StateConsumer<T> implements Consumer {
    public final QuestionnaireController controller;

    public StateConsumer(QuestionnaireController questionnaireController) {
        this.controller = questionnaireController;
    }

    @Override
    public void accept(Object obj) {
        QuestionnaireState questionnaireState = (QuestionnaireState) obj;
        QuestionnaireController questionnaireController = this.controller;
        Intrinsics.checkExpressionValueIsNotNull(questionnaireState, "it");
        if (questionnaireController != null) {
            Intrinsics.checkParameterIsNotNull(questionnaireState, "<set-?>");
            questionnaireController.state = questionnaireState;
            return;
        }
        throw null;
    }
}

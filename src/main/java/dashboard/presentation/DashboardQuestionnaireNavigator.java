/*
 * Opens a questionnaire by id for the dashboard by handing the id to the TextHandler it was built
 * with. DashboardNavigatorFactory supplies that handler from ConsentComponent.createTextHandler.
 */
package dashboard.presentation;

import app.consent2.NavControllerProvider;
import app.consent2.TextHandler;

import g0.j.b.g;

public final class DashboardQuestionnaireNavigator implements TextHandler {
    public final NavControllerProvider navigableView;
    public final TextHandler questionnaireNavigator;

    public DashboardQuestionnaireNavigator(NavControllerProvider navigableView, TextHandler questionnaireNavigator) {
        g.d(navigableView, "navigableView");
        g.d(questionnaireNavigator, "questionnaireNavigator");
        this.navigableView = navigableView;
        this.questionnaireNavigator = questionnaireNavigator;
    }

    @Override
    public void handleText(String questionnaireId) {
        g.d(questionnaireId, "questionnaireId");
        // The id is passed on unchanged. What opening it means depends on the handler that
        // ConsentComponent created.
        this.questionnaireNavigator.handleText(questionnaireId);
    }

    /** Opens the questionnaire with this id (the dashboard's satisfaction diary). */
    public void navigateToQuestionnaire(String questionnaireId) {
        // This takes the same path as handleText, so both entry points behave the same for a given
        // id.
        handleText(questionnaireId);
    }
}

package app.questionnaire;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.consent2.NavControllerProvider;

import c.a.v0.state.QuestionStep;

import com.ixtatix.questionnaire.R;
import com.ixtatix.questionnaire.closedquestion.numericrange.domain.ClosedNumericRangeQuestionArguments;
import com.ixtatix.questionnaire.closedquestion.textrange.domain.ClosedTextRangeQuestionArguments;
import com.ixtatix.questionnaire.domain.ClosedNumericRangeQuestionWithAnswers;
import com.ixtatix.questionnaire.domain.ClosedTextRangeQuestionWithAnswers;
import com.ixtatix.questionnaire.domain.OpenTextQuestionWithAnswers;
import com.ixtatix.questionnaire.text.domain.OpenTextQuestionArguments;

/**
 * Moves the questionnaire activity from screen to screen: each question is shown on the screen of
 * its kind (numeric range, text range, open text) with the question as the screen's argument, the
 * end on the confirmation screen. The screen left behind is taken off the back stack: the answers
 * already given stay in the questionnaire, so going back leaves the questionnaire.
 */
public final class Navigator {
    public final Activity activity;
    public final NavControllerProvider navControllerProvider;

    public Navigator(Activity activity, NavControllerProvider navControllerProvider) {
        this.activity = activity;
        this.navControllerProvider = navControllerProvider;
    }

    /** Shows this question on the screen of its kind. */
    public final void navigateTo(QuestionStep question) {
        Bundle args = new Bundle();
        int destination;
        if (question instanceof ClosedNumericRangeQuestionWithAnswers) {
            destination = R.id.closedNumericRangeQuestionFragment;
            args.putParcelable("closedQuestionArgs", new ClosedNumericRangeQuestionArguments((ClosedNumericRangeQuestionWithAnswers) question));
        } else if (question instanceof ClosedTextRangeQuestionWithAnswers) {
            destination = R.id.closedTextRangeQuestionFragment;
            args.putParcelable("closedQuestionArgs", new ClosedTextRangeQuestionArguments((ClosedTextRangeQuestionWithAnswers) question));
        } else if (question instanceof OpenTextQuestionWithAnswers) {
            destination = R.id.openTextQuestionFragment;
            args.putParcelable("openQuestionArgs", new OpenTextQuestionArguments((OpenTextQuestionWithAnswers) question));
        } else {
            throw new IllegalArgumentException("no screen for the question " + question);
        }
        replaceWith(destination, args);
    }

    /** Shows the confirmation that the questionnaire is complete. */
    public final void navigateToEnd() {
        replaceWith(R.id.questionnaireConfirmationFragment, null);
    }

    /** Closes the questionnaire. */
    public final void finish() {
        activity.finish();
    }

    private void replaceWith(int destination, Bundle args) {
        NavController navController = navControllerProvider.getNavController();
        NavOptions.Builder options = new NavOptions.Builder();
        if (navController.getCurrentDestination() != null) {
            options.setPopUpTo(navController.getCurrentDestination().getId(), true);
        }
        navController.navigate(destination, args, options.build());
    }
}

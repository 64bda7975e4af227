/*
 * Declares the dagger-android injector that fills @Inject members of
 * QuestionnaireConfirmationFragment.
 */
package app.questionnaire.di;

import com.ixtatix.questionnaire.confirmation.presentation.QuestionnaireConfirmationFragment;

import dagger.android.AndroidInjector;

public interface QuestionnaireConfirmationFragmentInjector extends AndroidInjector<QuestionnaireConfirmationFragment> {

    /**
     * Factory that dagger-android uses to create that injector.
     */
    interface Builder extends AndroidInjector.Factory<QuestionnaireConfirmationFragment> {

    }
}

/*
 * Declares the dagger-android injector that fills @Inject members of
 * ClosedTextRangeQuestionFragment.
 */
package app.questionnaire.di;

import com.ixtatix.questionnaire.closedquestion.textrange.presentation.ClosedTextRangeQuestionFragment;

import dagger.android.AndroidInjector;

public interface ClosedTextRangeQuestionFragmentInjector extends AndroidInjector<ClosedTextRangeQuestionFragment> {

    /**
     * Factory that dagger-android uses to create an injector for one fragment instance.
     */
    interface Builder extends AndroidInjector.Factory<ClosedTextRangeQuestionFragment> {

    }
}

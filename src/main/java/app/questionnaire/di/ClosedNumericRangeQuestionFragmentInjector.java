/*
 * Declares the dagger-android injector that fills @Inject members of
 * ClosedNumericRangeQuestionFragment.
 */
package app.questionnaire.di;

import com.ixtatix.questionnaire.closedquestion.numericrange.presentation.ClosedNumericRangeQuestionFragment;

import dagger.android.AndroidInjector;

public interface ClosedNumericRangeQuestionFragmentInjector extends AndroidInjector<ClosedNumericRangeQuestionFragment> {

    /**
     * Factory that dagger-android uses to create an injector for one fragment instance.
     */
    interface Builder extends AndroidInjector.Factory<ClosedNumericRangeQuestionFragment> {

    }
}

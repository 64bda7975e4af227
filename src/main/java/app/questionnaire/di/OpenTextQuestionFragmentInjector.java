/*
 * Declares the dagger-android injector that fills @Inject members of OpenTextQuestionFragment.
 */
package app.questionnaire.di;

import com.ixtatix.questionnaire.text.presentation.OpenTextQuestionFragment;

import dagger.android.AndroidInjector;

public interface OpenTextQuestionFragmentInjector extends AndroidInjector<OpenTextQuestionFragment> {

    /**
     * Factory that creates that injector for one fragment.
     */
    interface Builder extends AndroidInjector.Factory<OpenTextQuestionFragment> {

    }
}

/*
 * Declares the dagger-android injector that fills @Inject members of QuestionnaireLoaderFragment.
 */
package app.questionnaire.di;

import com.ixtatix.questionnaire.loader.presentation.QuestionnaireLoaderFragment;

import dagger.android.AndroidInjector;

public interface QuestionnaireLoaderFragmentInjector extends AndroidInjector<QuestionnaireLoaderFragment> {

    /**
     * Factory that creates that injector for one fragment.
     */
    interface Builder extends AndroidInjector.Factory<QuestionnaireLoaderFragment> {

    }
}

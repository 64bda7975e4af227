/*
 * Declares the dagger-android injector, and its factory, for QuestionnaireActivity, the type whose
 * instance NavigatorFactory consumes.
 */
package app.questionnaire.di;

import com.ixtatix.questionnaire.QuestionnaireActivity;

import dagger.android.AndroidInjector;

public interface QuestionnaireActivityInjector extends AndroidInjector<QuestionnaireActivity> {

    interface Builder extends AndroidInjector.Factory<QuestionnaireActivity> {

    }
}

/*
 * Dagger factory that builds a Navigator for the QuestionnaireActivity supplied by its provider,
 * through QuestionnaireModule.provideNavigator.
 */
package app.questionnaire.di;

import app.questionnaire.Navigator;

import com.ixtatix.questionnaire.QuestionnaireActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory {
    /**
     * Resolved on every get(), so each Navigator is tied to whatever activity the provider returns
     * at that moment.
     */
    public final Provider<QuestionnaireActivity> activityProvider;

    public NavigatorFactory(Provider<QuestionnaireActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        Navigator navigator = QuestionnaireModule.provideNavigator(this.activityProvider.get());
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}

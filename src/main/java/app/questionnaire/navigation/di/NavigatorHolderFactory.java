/*
 * Dagger factory that wraps the Navigator from its provider in a new NavigatorHolder on every
 * get() call, constructing it directly instead of through QuestionnaireModule.
 */
package app.questionnaire.navigation.di;

import app.questionnaire.Navigator;
import app.questionnaire.navigation.NavigatorHolder;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

public final class NavigatorHolderFactory implements Factory {
    public final Provider<Navigator> navigatorProvider;

    public NavigatorHolderFactory(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // NavigatorFactory is one factory that produces this type, building it from the
        // QuestionnaireActivity.
        Navigator navigator = this.navigatorProvider.get();
        g.d(navigator, "navigator");
        NavigatorHolder navigatorHolder = new NavigatorHolder(navigator);
        c.h.a.b.e.m.m.a.a(navigatorHolder, "Cannot return null from a non-@Nullable @Provides method");
        return navigatorHolder;
    }
}

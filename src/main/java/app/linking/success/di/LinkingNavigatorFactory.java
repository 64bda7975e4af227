/*
 * Supplies a LinkingNavigatorHolder through Dagger. Each get() call asks the provider for a
 * LinkingNavigator and wraps it through LinkingSuccessfulModule.provideLinkingNavigator, so every
 * call builds a new holder and nothing is cached here.
 */
package app.linking.success.di;

import app.linking.LinkingNavigator;
import app.linking.success.navigation.LinkingNavigatorHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkingNavigatorFactory implements Factory
{
    /**
     * Queried once per get() call; no navigator is stored between calls.
     */
    public final Provider<LinkingNavigator> linkingNavigatorProvider;

    public LinkingNavigatorFactory(Provider<LinkingNavigator> linkingNavigatorProvider)
    {
        this.linkingNavigatorProvider = linkingNavigatorProvider;
    }

    @Override
    public Object get()
    {
        LinkingNavigatorHolder provideLinkingNavigator = LinkingSuccessfulModule.provideLinkingNavigator(this.linkingNavigatorProvider.get());
        c.h.a.b.e.m.m.a.a(provideLinkingNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return provideLinkingNavigator;
    }
}

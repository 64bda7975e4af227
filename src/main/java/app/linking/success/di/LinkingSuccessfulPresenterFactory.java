/*
 * Dagger factory for LinkingSuccessfulPresenter. Each get() call pulls the fragment, the
 * AppLinkHandler and the LinkingNavigatorHolder from its three providers and passes them, in that
 * order, to LinkingSuccessfulModule.providePresenter. No instance is cached here, so every call
 * yields a new presenter and reads the fragment's arguments again.
 */
package app.linking.success.di;

import app.link.AppLinkHandler;
import app.linking.success.navigation.LinkingNavigatorHolder;
import app.linking.success.navigation.LinkingSuccessfulPresenter;

import com.ixtatix.linking.success.presentation.VelnoMexLinkingSuccessfulFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkingSuccessfulPresenterFactory implements Factory
{
    public final Provider<VelnoMexLinkingSuccessfulFragment> viewProvider;
    public final Provider<AppLinkHandler> appLinkStorageProvider;
    public final Provider<LinkingNavigatorHolder> navigatorProvider;

    public LinkingSuccessfulPresenterFactory(Provider<VelnoMexLinkingSuccessfulFragment> viewProvider, Provider<AppLinkHandler> appLinkStorageProvider, Provider<LinkingNavigatorHolder> navigatorProvider)
    {
        this.viewProvider = viewProvider;
        this.appLinkStorageProvider = appLinkStorageProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get()
    {
        // Each provider is asked once per call, and the fragment must already hold its navigation
        // arguments or providePresenter fails.
        LinkingSuccessfulPresenter providePresenter = LinkingSuccessfulModule.providePresenter(this.viewProvider.get(), this.appLinkStorageProvider.get(), this.navigatorProvider.get());
        c.h.a.b.e.m.m.a.a(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }
}

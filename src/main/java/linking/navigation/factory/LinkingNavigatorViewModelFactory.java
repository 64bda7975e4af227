/*
 * Builds a LinkingNavigatorViewModel on each get call by fetching a LinkingNavigator from the
 * injected provider and wrapping it. Nothing is cached in this class, so every call yields a fresh
 * view model around whatever navigator the provider returns at that moment.
 */
package linking.navigation.factory;

import app.linking.LinkingNavigator;
import linking.navigation.LinkingNavigatorViewModel;

import d0.b.Factory;
import f0.a.Provider;

import g0.j.b.Intrinsics;

public final class LinkingNavigatorViewModelFactory implements Factory {

    public final Provider<LinkingNavigator> navigatorProvider;

    public LinkingNavigatorViewModelFactory(Provider<LinkingNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override // Provider
    public Object get() {
        LinkingNavigator linkingNavigator = navigatorProvider.get();
        Intrinsics.d(linkingNavigator, "navigator");
        // A new view model is built per call, and the factory keeps no reference to it, so the
        // caller owns the instance.
        LinkingNavigatorViewModel linkingNavigatorViewModel = new LinkingNavigatorViewModel(linkingNavigator);
        c.h.a.b.e.m.m.a.a(linkingNavigatorViewModel,
                "Cannot return null from a non-@Nullable @Provides method");
        return linkingNavigatorViewModel;
    }
}

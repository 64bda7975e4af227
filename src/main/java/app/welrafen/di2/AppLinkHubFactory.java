/*
 * A Dagger factory that builds a new AppLinkRouter on every get. It takes one instance from each
 * of its three providers and passes them to WelraFenModule.createAppLinkHub. The result goes
 * through c.h.a.b.e.m.m.a.a with the non-null @Provides message before it is returned.
 */
package app.welrafen.di2;

import app.welrafen.list.AppLinkRouter;
import app.welrafen.list.WelraFenListNavigator;
import app.link.AppLinkProvider;
import app.link.AppLinkResetter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinkHubFactory implements Factory {
    public final Provider<AppLinkProvider> appLinkProvider;
    public final Provider<AppLinkResetter> appLinkTerminator;
    public final Provider<WelraFenListNavigator> navigator;

    public AppLinkHubFactory(Provider<AppLinkProvider> appLinkProvider, Provider<AppLinkResetter> appLinkTerminator, Provider<WelraFenListNavigator> navigator) {
        this.appLinkProvider = appLinkProvider;
        this.appLinkTerminator = appLinkTerminator;
        this.navigator = navigator;
    }

    @Override
    public Object get() {
        // The appLinkTerminator provider supplies the AppLinkResetter argument. The providers are
        // read left to right in the order createAppLinkHub expects.
        AppLinkRouter appLinkHub = WelraFenModule.createAppLinkHub(this.appLinkProvider.get(), this.appLinkTerminator.get(), this.navigator.get());
        c.h.a.b.e.m.m.a.a(appLinkHub, "Cannot return null from a non-@Nullable @Provides method");
        return appLinkHub;
    }
}

package app.splash.di;

import app.startup2.SplashAppLinkHub;
import app.userstate.UserStateReader;

/**
 * Each get() reads the user state provider once and builds a new SplashAppLinkHub from it.
 */
public final class SplashAppLinkHubFactory implements d0.b.b {
    public final f0.a.a<UserStateReader> userStateProviderProvider;

    public SplashAppLinkHubFactory(f0.a.a<UserStateReader> userStateProviderProvider) {
        this.userStateProviderProvider = userStateProviderProvider;
    }

    @Override // f0.a.a
    public Object get() {
        SplashAppLinkHub provideSplashAppLinkHub = SplashModule.provideSplashAppLinkHub(this.userStateProviderProvider.get());
        c.h.a.b.e.m.m.a.a(provideSplashAppLinkHub, "Cannot return null from a non-@Nullable @Provides method");
        return provideSplashAppLinkHub;
    }
}

package app.splash.di;

import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

import app.control.remote.ui.navigation.GlobalNavigator;
import app.startup2.SplashNavigator;

/**
 * Factory for SplashNavigator. The activity and the GlobalNavigator come from separate providers,
 * so a matching pair depends entirely on how those two providers are wired.
 */
public final class SplashNavigatorFactory implements d0.b.b {
    public final f0.a.a<SplashActivity> activityProvider;
    public final f0.a.a<GlobalNavigator> globalNavigatorProvider;

    public SplashNavigatorFactory(f0.a.a<SplashActivity> activityProvider, f0.a.a<GlobalNavigator> globalNavigatorProvider) {
        this.activityProvider = activityProvider;
        this.globalNavigatorProvider = globalNavigatorProvider;
    }

    @Override // f0.a.a
    public Object get() {
        SplashNavigator provideSplashNavigator = SplashModule.provideSplashNavigator(this.activityProvider.get(), this.globalNavigatorProvider.get());
        c.h.a.b.e.m.m.a.a(provideSplashNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return provideSplashNavigator;
    }
}

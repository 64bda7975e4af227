package app.splash.di;

import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

import app.control.remote.ui.navigation.GlobalNavigator;

/**
 * Each get() reads the activity provider once and returns a new GlobalNavigator, never a stored
 * one.
 */
public final class GlobalNavigatorFactory implements d0.b.b {
    public final f0.a.a<SplashActivity> activityProvider;

    public GlobalNavigatorFactory(f0.a.a<SplashActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override // f0.a.a
    public Object get() {
        GlobalNavigator provideGlobalNavigator = SplashModule.provideGlobalNavigator(this.activityProvider.get());
        c.h.a.b.e.m.m.a.a(provideGlobalNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return provideGlobalNavigator;
    }
}

package app.startup2;

import app.navigation.Navigator;

import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

import g0.j.b.g;

/**
 * Pairs the splash activity with the global navigator; the activity starts and finishes screens.
 */
public final class SplashNavigator {
    public final SplashActivity activity;
    public final Navigator globalNavigator;

    public SplashNavigator(SplashActivity activity, Navigator globalNavigator) {
        g.d(activity, "activity");
        g.d(globalNavigator, "globalNavigator");
        this.activity = activity;
        this.globalNavigator = globalNavigator;
    }
}

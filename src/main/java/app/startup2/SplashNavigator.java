package app.startup2;

import android.content.Intent;

import app.control.remote.ui.navigation.GlobalNavigator;
import app.remote.config.NewAppConfiguration;
import com.ixtatix.remotecontrol.presentation.forceUpdate.AppForceUpdateActivity;

import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

import g0.j.b.g;

/**
 * Pairs the splash activity with the global navigator; the activity starts and finishes screens.
 */
public final class SplashNavigator {
    public final SplashActivity activity;
    public final GlobalNavigator navigator;

    public SplashNavigator(SplashActivity activity, GlobalNavigator globalNavigator) {
        g.d(activity, "activity");
        g.d(globalNavigator, "globalNavigator");
        this.activity = activity;
        this.navigator = globalNavigator;
    }

    /**
     * Opens the force-update screen in a new task (with the replacing app's name and link) and
     * closes the splash screen when an update is required; does nothing otherwise.
     */
    public final void showUpdateIfNeeded(boolean shouldForceUpdate, NewAppConfiguration newAppConfiguration) {
        if (!shouldForceUpdate) {
            return;
        }
        Intent intent = new Intent(activity, AppForceUpdateActivity.class);
        intent.putExtra("new_app_name", newAppConfiguration.name);
        intent.putExtra("new_app_link", newAppConfiguration.link);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}

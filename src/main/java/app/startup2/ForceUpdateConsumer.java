/*
 * Reacts to the splash screen's force-update check, which arrives as a pair of a flag and the
 * replacing app's configuration. When the flag is true it dismisses the presenter's dismissible
 * and opens AppForceUpdateActivity with that app's name and link. It then finishes the splash
 * activity; when the flag is false it does nothing.
 */
package app.startup2;

import android.content.Intent;

import app.remote.config.NewAppConfiguration;

import com.ixtatix.remotecontrol.presentation.forceUpdate.AppForceUpdateActivity;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashPresenter;

import e0.b.a0.e;

import g0.j.b.g;

import kotlin.Pair;

public final class ForceUpdateConsumer<T> implements e<Pair<? extends Boolean, ? extends NewAppConfiguration>> {
    public final SplashPresenter splashPresenter;

    public ForceUpdateConsumer(SplashPresenter splashPresenter) {
        this.splashPresenter = splashPresenter;
    }

    @Override // e0.b.a0.e
    public void accept(Pair<? extends Boolean, ? extends NewAppConfiguration> pair) {
        Pair<? extends Boolean, ? extends NewAppConfiguration> pair2 = pair;
        Boolean shouldForceUpdate = pair2.component1();
        NewAppConfiguration newAppConfiguration = pair2.component2();
        SplashPresenter splashPresenter = this.splashPresenter;
        g.a(shouldForceUpdate, "shouldForceUpdate");
        boolean booleanValue = shouldForceUpdate.booleanValue();
        g.a(newAppConfiguration, "newAppConfiguration");
        // A null presenter makes throw null raise a NullPointerException, and this happens even
        // when no update is needed.
        if (splashPresenter == null) {
            throw null;
        }
        if (booleanValue) {
            // The dismissible is dismissed before the activity switch, so it is already gone by
            // the time the splash activity finishes.
            splashPresenter.dismissible.dismiss();
            SplashNavigator splashNavigator = splashPresenter.splashNavigator;
            if (splashNavigator != null) {
                g.d(newAppConfiguration, "newAppConfiguration");
                Intent intent = new Intent(splashNavigator.activity, AppForceUpdateActivity.class);
                intent.putExtra("new_app_name", newAppConfiguration.name);
                intent.putExtra("new_app_link", newAppConfiguration.link);
                intent.setFlags(268468224);
                splashNavigator.activity.startActivity(intent);
                // The splash activity is finished right after starting the update screen, so
                // navigation never falls back to it.
                splashNavigator.activity.finish();
                return;
            }
            // This is reached only when an update is required and no navigator is set, and it
            // raises a NullPointerException.
            throw null;
        }
    }
}

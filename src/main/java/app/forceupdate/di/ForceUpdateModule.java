/*
 * Static provider methods for the force-update screen. One binds a ForceUpdateNavigator to the
 * AppForceUpdateActivity, and the other builds a ForceUpdateStopper from a Releasable and that
 * navigator. Both factories in this package delegate here.
 */
package app.forceupdate.di;

import app.forceupdate.ForceUpdateNavigator;
import app.forceupdate.ForceUpdateStopper;
import app.hearing.control.Releasable;

import com.ixtatix.remotecontrol.presentation.forceUpdate.AppForceUpdateActivity;

import g0.j.b.g;

public abstract class ForceUpdateModule {

    /**
     * AppForceUpdateActivity is passed where a BaseActivity is expected, so it must be a
     * BaseActivity subtype.
     */
    public static final ForceUpdateNavigator provideForceUpdateNavigator(final AppForceUpdateActivity activity) {
        g.d(activity, "activity");
        return new ForceUpdateNavigator(activity);
    }

    public static final ForceUpdateStopper provideForceUpdateStopper(final Releasable hearingAidManagerService, final ForceUpdateNavigator forceUpdateNavigator) {
        g.d(hearingAidManagerService, "hearingAidManagerService");
        g.d(forceUpdateNavigator, "forceUpdateNavigator");
        return new ForceUpdateStopper(hearingAidManagerService, forceUpdateNavigator);
    }
}

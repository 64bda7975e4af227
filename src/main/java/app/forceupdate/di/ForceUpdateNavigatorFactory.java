/*
 * Provider that builds a ForceUpdateNavigator through ForceUpdateModule each time get is called,
 * taking the activity from activityProvider.
 */
package app.forceupdate.di;

import app.forceupdate.ForceUpdateNavigator;

import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.presentation.forceUpdate.AppForceUpdateActivity;

public final class ForceUpdateNavigatorFactory implements d0.b.b {
    public final f0.a.a<AppForceUpdateActivity> activityProvider;


    public ForceUpdateNavigatorFactory(final f0.a.a<AppForceUpdateActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached: every get fetches the activity again and returns a new navigator.
        ForceUpdateNavigator navigator = ForceUpdateModule.provideForceUpdateNavigator(activityProvider.get());
        CommonHelpers.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}

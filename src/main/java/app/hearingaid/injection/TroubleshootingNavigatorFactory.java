/*
 * Dagger factory for the troubleshooting navigator. Each get() reads the activity provider, builds
 * a navigator through TroubleshootingModule, passes it with the null-return message to a.a, and
 * returns it.
 */
package app.hearingaid.injection;

import app.hearingaid.details.TroubleshootingNavigator;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TroubleshootingNavigatorFactory implements Factory {
    public final Provider<MainActivity> activityProvider;

    public TroubleshootingNavigatorFactory(Provider<MainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        // The activity provider is read on every call, so each get() yields a new navigator.
        TroubleshootingNavigator navigator = TroubleshootingModule.provideTroubleshootingNavigator(activityProvider.get());
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}

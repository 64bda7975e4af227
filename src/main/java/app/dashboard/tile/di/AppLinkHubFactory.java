/*
 * Supplies AppLinkHub to the Dagger graph by resolving four providers and handing the results to
 * DashboardModule.provideAppLinkHub. This factory caches nothing, so each get() resolves every
 * provider again and builds a new hub. Whether the dependencies themselves are shared depends on
 * the providers passed in.
 */
package app.dashboard.tile.di;

import app.dashboard.tile.AppLinkHub;
import app.dashboard.tile.DashboardNavigator;
import app.link.AppLinkProvider;
import app.link.AppLinkResetter;
import app.velnomex.state.ClinicAvailabilityProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppLinkHubFactory implements Factory {

    public final Provider<AppLinkProvider> appLinkProvider;
    public final Provider<AppLinkResetter> appLinkTerminator;
    public final Provider<DashboardNavigator> dashboardNavigator;
    public final Provider<ClinicAvailabilityProvider> velnoMexAvailabilityStateProvider;

    public AppLinkHubFactory(Provider<AppLinkProvider> appLinkProvider, Provider<AppLinkResetter> appLinkTerminator,
            Provider<DashboardNavigator> dashboardNavigator,
            Provider<ClinicAvailabilityProvider> velnoMexAvailabilityStateProvider) {
        this.appLinkProvider = appLinkProvider;
        this.appLinkTerminator = appLinkTerminator;
        this.dashboardNavigator = dashboardNavigator;
        this.velnoMexAvailabilityStateProvider = velnoMexAvailabilityStateProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved left to right in the module method's parameter order.
        // appLinkTerminator is the one that supplies the AppLinkResetter.
        AppLinkHub appLinkHub = DashboardModule
                .provideAppLinkHub(this.appLinkProvider.get(),
                this.appLinkTerminator.get(),
                this.dashboardNavigator.get(),
                this.velnoMexAvailabilityStateProvider.get());
        c.h.a.b.e.m.m.a.a(appLinkHub,
                "Cannot return null from a non-@Nullable @Provides method");
        return appLinkHub;
    }
}

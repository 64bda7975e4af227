/*
 * Bundles the four collaborators that DashboardPresenter.onResume uses on a pending app link: the
 * provider it reads the link from, the resetter it clears the link with, the navigator that
 * DestinationNavigationConsumer moves with, and the clinic availability whose first enabled value
 * decides a clinic link.
 */
package app.dashboard.tile;

import app.link.AppLinkProvider;
import app.link.AppLinkResetter;
import app.velnomex.state.ClinicAvailabilityProvider;

public final class AppLinkHub {

    public final AppLinkProvider appLinkProvider;
    public final AppLinkResetter appLinkTerminator;
    public final DashboardNavigator dashboardNavigator;
    public final ClinicAvailabilityProvider velnoMexAvailabilityStateProvider;

    public AppLinkHub(
            AppLinkProvider appLinkProvider,
            AppLinkResetter appLinkTerminator,
            DashboardNavigator dashboardNavigator,
            ClinicAvailabilityProvider velnoMexAvailabilityStateProvider
    ) {
        super();
        this.appLinkProvider = appLinkProvider;
        this.appLinkTerminator = appLinkTerminator;
        this.dashboardNavigator = dashboardNavigator;
        this.velnoMexAvailabilityStateProvider = velnoMexAvailabilityStateProvider;
    }
}

/*
 * Performs the navigation chosen in DashboardPresenter.onResume: MY_CLINIC and SETTINGS pass the
 * hub's DashboardFragment and the matching action id to c.h.a.b.e.m.m.a.a, while NONE does
 * nothing.
 */
package app.dashboard.tile;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.dashboard.NavigationDestination;

import kotlin.NoWhenBranchMatchedException;

public final class DestinationNavigationConsumer<T>
        implements e0.b.a0.e {

    public final AppLinkHub hub;

    @Override
    public void accept(Object o) {
        NavigationDestination shouldNavigateToVelnoMex = (NavigationDestination) o;
        NavigationDestination navigationDestination2 = shouldNavigateToVelnoMex;
        switch (navigationDestination2) {
            case MY_CLINIC:
                DashboardNavigator dashboardNavigator5 = this.hub.dashboardNavigator;
                c.h.a.b.e.m.m.a.a(dashboardNavigator5.navigableView,
                        R.id.action_dashboardFragment_to_velnoMexFragment, 0, null, 6);
                break;
            case NONE:
                break;
            case SETTINGS:
                DashboardNavigator dashboardNavigator6 = this.hub.dashboardNavigator;
                c.h.a.b.e.m.m.a.a(dashboardNavigator6.navigableView,
                        R.id.action_dashboardFragment_to_settingsFragment, 0, null, 6);
                break;
            // Any further NavigationDestination constant throws NoWhenBranchMatchedException
            // inside doOnSuccess; the presenter's onErrorComplete then swallows it, so no
            // navigation happens.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public DestinationNavigationConsumer(AppLinkHub hub) {
        this.hub = hub;
    }
}

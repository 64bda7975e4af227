/*
 * Holds the two ways out of the dashboard: MainActivityNavigator for tab changes and the pairing
 * flow, and the DashboardFragment that is passed with R.id action ids to c.h.a.b.e.m.m.a.a.
 */
package app.dashboard.tile;

import app.main.navigation.MainActivityNavigator;

import com.ixtatix.remotecontrol.presentation.dashboard.DashboardFragment;

import org.jetbrains.annotations.NotNull;

public final class DashboardNavigator {

    public final MainActivityNavigator mainActivityNavigator;
    public final DashboardFragment navigableView;

    public DashboardNavigator(
            MainActivityNavigator mainActivityNavigator,
            @NotNull DashboardFragment navigableView
    ) {
        super();
        this.mainActivityNavigator = mainActivityNavigator;
        this.navigableView = navigableView;
    }
}

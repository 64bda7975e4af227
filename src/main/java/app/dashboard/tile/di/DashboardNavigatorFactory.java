/*
 * Supplies DashboardNavigator by resolving the fragment and main activity navigator providers on
 * each get() and passing them to DashboardModule.provideDashboardNavigator, which puts them in the
 * constructor's order.
 */
package app.dashboard.tile.di;

import app.dashboard.tile.DashboardNavigator;
import app.main.navigation.MainActivityNavigator;

import com.ixtatix.remotecontrol.presentation.dashboard.DashboardFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardNavigatorFactory implements Factory {

    public final Provider<DashboardFragment> dashboardFragmentProvider;
    public final Provider<MainActivityNavigator> mainActivityNavigator;

    public DashboardNavigatorFactory(Provider<DashboardFragment> dashboardFragmentProvider,
            Provider<MainActivityNavigator> mainActivityNavigator) {
        this.dashboardFragmentProvider = dashboardFragmentProvider;
        this.mainActivityNavigator = mainActivityNavigator;
    }

    @Override
    public Object get() {
        // The fragment provider is resolved first and the navigator second. This follows the
        // module method's parameters, not the DashboardNavigator constructor's order.
        DashboardNavigator dashboardNavigator = DashboardModule
                .provideDashboardNavigator(this.dashboardFragmentProvider.get(),
                this.mainActivityNavigator.get());
        c.h.a.b.e.m.m.a.a(dashboardNavigator,
                "Cannot return null from a non-@Nullable @Provides method");
        return dashboardNavigator;
    }
}

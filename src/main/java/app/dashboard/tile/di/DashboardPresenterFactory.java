/*
 * Supplies DashboardPresenter by resolving eight providers on each get() and passing them to
 * DashboardModule.provideDashboardPresenter. The presenter sits at the top of the dashboard graph:
 * dashboardModel yields the combined TileDependencies that provideDashboardTiles builds,
 * appLinkHub yields the hub and configuration yields the TileLayout. No instance is cached, so
 * every get() resolves all eight dependencies again and builds a new presenter.
 */
package app.dashboard.tile.di;

import app.dashboard.tile.AppLinkHub;
import app.dashboard.tile.DashboardNavigator;
import app.dashboard.tile.DashboardPresenter;
import app.dashboard.tile.TileLayout;
import app.hearingaid.control.ApplicationModeController;
import app.hearing.tiles.TileDependencies;
import app.welrafen.WelraFenMessagesProviderImpl;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.presentation.dashboard.DashboardFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardPresenterFactory implements Factory {

    /**
     * Fields are declared in a different order from the constructor parameters. Only the
     * constructor's order matters for wiring.
     */
    public final Provider<ApplicationModeController> applicationModeModel;
    public final Provider<AppLinkHub> appLinkHub;
    public final Provider<DashboardFragment> dashboardFragment;
    public final Provider<TileDependencies> dashboardModel;
    public final Provider<DashboardNavigator> dashboardNavigator;
    public final Provider<WelraFenMessagesProviderImpl> generateWelcomeMessageWelraFenModel;
    public final Provider<SchedulersProvider> schedulersProvider;
    public final Provider<TileLayout> configuration;

    /**
     * Parameters follow provideDashboardPresenter's order. The eight Provider type arguments all
     * differ, so a misordered call fails to compile instead of wiring the wrong dependency.
     */
    public DashboardPresenterFactory(Provider<DashboardFragment> dashboardFragment,
            Provider<ApplicationModeController> applicationModeModel, Provider<DashboardNavigator> dashboardNavigator,
            Provider<TileDependencies> dashboardModel, Provider<AppLinkHub> appLinkHub,
            Provider<WelraFenMessagesProviderImpl> generateWelcomeMessageWelraFenModel,
            Provider<TileLayout> configuration, Provider<SchedulersProvider> schedulersProvider) {
        this.dashboardFragment = dashboardFragment;
        this.applicationModeModel = applicationModeModel;
        this.dashboardNavigator = dashboardNavigator;
        this.dashboardModel = dashboardModel;
        this.appLinkHub = appLinkHub;
        this.generateWelcomeMessageWelraFenModel = generateWelcomeMessageWelraFenModel;
        this.configuration = configuration;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Arguments are resolved left to right in the module's parameter order. The module then
        // moves appLinkHub ahead of dashboardModel when it constructs the presenter.
        DashboardPresenter dashboardPresenter = DashboardModule
                .provideDashboardPresenter(this.dashboardFragment.get(),
                this.applicationModeModel.get(),
                this.dashboardNavigator.get(),
                this.dashboardModel.get(),
                this.appLinkHub.get(),
                this.generateWelcomeMessageWelraFenModel.get(),
                this.configuration.get(),
                this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(dashboardPresenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return dashboardPresenter;
    }
}

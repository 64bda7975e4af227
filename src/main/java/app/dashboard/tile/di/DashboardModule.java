/*
 * Static provider methods that build the dashboard's layout, navigator, presenter, app link hub
 * and per-tile dependency holders, each with new. The factories in this package call these
 * methods. provideDashboardTiles joins the standard, clinic, settings, IFTTT and fitness holders
 * into one TileDependencies, which provideDashboardPresenter then takes as dashboardTiles. Each
 * method passes every argument to g.d with a label before it constructs anything. Several labels
 * differ from the parameter names, such as "view" for the fragment, and the factories' provider
 * fields often reuse these labels.
 */
package app.dashboard.tile.di;

import android.content.Context;

import app.dashboard.tile.AppLinkHub;
import app.dashboard.tile.DashboardNavigator;
import app.dashboard.tile.DashboardPresenter;
import app.dashboard.tile.DefaultTileLayout;
import app.dashboard.tile.FitnessTileModel;
import app.dashboard.tile.IftttTileDependencies;
import app.dashboard.tile.VelnoMexTileProvider;
import app.dashboard.tile.SettingsTileProvider;
import app.dashboard.tile.StandardTilesProvider;
import app.dashboard.tile.TileLayout;
import app.zenlelix.AvailabilityChecker;
import app.hearing.tiles.TileDependencies;
import app.hearingaid.control.ApplicationModeController;
import app.ifttt.query.IftttAvailabilityCheck;
import app.welrafen.WelraFenMessagesProviderImpl;
import app.welrafen.WelraFenRepository;
import app.link.AppLinkProvider;
import app.link.AppLinkResetter;
import app.main.navigation.MainActivityNavigator;
import app.mode.AppModeProvider;
import app.velnomex.state.ClinicAvailabilityProvider;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;
import alviro.usecase.AlviRoAvailability;

import com.ixtatix.remotecontrol.presentation.dashboard.DashboardFragment;

import g0.j.b.g;

public abstract class DashboardModule {

    /**
     * Every method is static, so callers use them without an instance, and because the class is
     * abstract it cannot be created with new.
     */
    public DashboardModule() {
    }

    /**
     * Returns the DefaultTileLayout implementation behind the TileLayout type, so callers depend
     * only on that type. Each call makes a new one.
     */
    public static final TileLayout provideDashboardConfiguration(Context context) {
        g.d(context, "context");
        return new DefaultTileLayout(context);
    }

    public static final DashboardNavigator provideDashboardNavigator(DashboardFragment dashboardFragment,
            MainActivityNavigator mainActivityNavigator) {
        g.d(dashboardFragment, "view");
        g.d(mainActivityNavigator, "mainActivityNavigator");
        // The DashboardNavigator constructor takes the main activity navigator first and the
        // fragment second, the reverse of this method's parameters. The two types differ, so
        // swapping them fails to compile.
        return new DashboardNavigator(mainActivityNavigator, dashboardFragment);
    }

    public static final DashboardPresenter provideDashboardPresenter(DashboardFragment dashboardFragment,
            ApplicationModeController applicationModeController, DashboardNavigator dashboardNavigator,
            TileDependencies dashboardTiles, AppLinkHub appLinkHub,
            WelraFenMessagesProviderImpl welraFenMessagesProvider,
            TileLayout tileLayout, SchedulersProvider schedulersProvider) {
        g.d(dashboardFragment, "dashboardFragment");
        g.d(applicationModeController, "applicationModeModel");
        g.d(dashboardNavigator, "dashboardNavigator");
        g.d(dashboardTiles, "dashboardModel");
        g.d(appLinkHub, "appLinkHub");
        g.d(welraFenMessagesProvider, "generateWelcomeMessageWelraFenModel");
        g.d(tileLayout, "configuration");
        g.d(schedulersProvider, "schedulersProvider");
        // The constructor takes appLinkHub before dashboardTiles, the reverse of this method's
        // parameter order. The other six arguments keep their positions.
        return new DashboardPresenter(dashboardFragment, applicationModeController,
                dashboardNavigator, appLinkHub, dashboardTiles, welraFenMessagesProvider,
                tileLayout, schedulersProvider);
    }

    public static final AppLinkHub provideAppLinkHub(AppLinkProvider appLinkProvider,
            AppLinkResetter appLinkResetter, DashboardNavigator dashboardNavigator,
            ClinicAvailabilityProvider clinicAvailabilityProvider) {
        g.d(appLinkProvider, "appLinkProvider");
        g.d(appLinkResetter, "appLinkTerminator");
        g.d(dashboardNavigator, "dashboardNavigator");
        g.d(clinicAvailabilityProvider, "velnoMexAvailabilityStateProvider");
        return new AppLinkHub(appLinkProvider, appLinkResetter, dashboardNavigator,
                clinicAvailabilityProvider);
    }

    public static final FitnessTileModel provideFitnessTileProvider(
            AlviRoAvailability alviRoAvailability) {
        g.d(alviRoAvailability, "fitnessAvailabilityModel");
        // The fitness tile holder gets only the AlviRoAvailability, unchanged.
        return new FitnessTileModel(alviRoAvailability);
    }

    public static final IftttTileDependencies provideIftttTileProvider(
            AvailabilityChecker zenleLixChecker,
            IftttAvailabilityCheck iftttAvailabilityCheck, SchedulersProvider schedulersProvider) {
        g.d(zenleLixChecker, "zenleLixProvider");
        g.d(iftttAvailabilityCheck, "iftttAvailabilityModel");
        g.d(schedulersProvider, "schedulersProvider");
        return new IftttTileDependencies(zenleLixChecker, iftttAvailabilityCheck,
                schedulersProvider);
    }

    /**
     * Labels repeat the VelnoMexTileProvider field names, and arguments keep the parameter order.
     */
    public static final VelnoMexTileProvider provideVelnoMexTileProvider(
            AvailabilityChecker zenleLixChecker,
            ClinicAvailabilityProvider clinicAvailabilityProvider,
            PendingLinkingCodeStore pendingLinkingCodeStore, SchedulersProvider schedulersProvider) {
        g.d(zenleLixChecker, "zenleLixProvider");
        g.d(clinicAvailabilityProvider, "velnoMexAvailabilityStateProvider");
        g.d(pendingLinkingCodeStore, "velnoMexStateModel");
        g.d(schedulersProvider, "schedulersProvider");
        return new VelnoMexTileProvider(zenleLixChecker, clinicAvailabilityProvider, pendingLinkingCodeStore,
                schedulersProvider);
    }

    public static final StandardTilesProvider provideStandardTilesProvider(
            AppModeProvider appModeProvider, AvailabilityChecker zenleLixChecker) {
        g.d(appModeProvider, "applicationModeProvider");
        g.d(zenleLixChecker, "zenleLixProvider");
        // The StandardTilesProvider constructor takes the checker first and the mode provider
        // second, reversing this method's parameters. StandardTilesProviderFactory follows this
        // method's order, not the constructor's.
        return new StandardTilesProvider(zenleLixChecker, appModeProvider);
    }

    public static final SettingsTileProvider provideSettingsTileProvider(
            WelraFenRepository welraFenRepository,
            SchedulersProvider schedulersProvider) {
        g.d(welraFenRepository, "welraFenModel");
        g.d(schedulersProvider, "schedulersProvider");
        return new SettingsTileProvider(welraFenRepository, schedulersProvider);
    }

    public static final TileDependencies provideDashboardTiles(
            StandardTilesProvider standardTilesProvider, VelnoMexTileProvider velnoMexTileProvider,
            SettingsTileProvider settingsTileProvider,
            IftttTileDependencies iftttTileProvider, FitnessTileModel fitnessTileModel) {
        g.d(standardTilesProvider, "standardTilesProvider");
        g.d(velnoMexTileProvider, "velnoMexTileProvider");
        g.d(settingsTileProvider, "settingsTileProvider");
        g.d(iftttTileProvider, "iftttTileProvider");
        g.d(fitnessTileModel, "fitnessTileProvider");
        // Arguments keep the parameter order: standard, clinic, settings, IFTTT, fitness. The
        // result is the TileDependencies that reaches provideDashboardPresenter through
        // DashboardPresenterFactory's dashboardModel provider.
        return new TileDependencies(standardTilesProvider, velnoMexTileProvider, settingsTileProvider,
                iftttTileProvider, fitnessTileModel);
    }
}

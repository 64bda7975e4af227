/*
 * Handles a click on one dashboard tile in two steps: it logs a DashboardItemSelectedEvent for the
 * tile type, then acts on that same type. Both switches use TileType.ordinal(), so they depend on
 * the declaration order of TileType's constants. Ordinals 0 and 1 select a main tab, 2 to 6 and 8
 * pass the dashboard fragment and an action id to c.h.a.b.e.m.m.a.a, and 7 switches to BLE mode
 * before starting pairing. The presenter supplies the navigator, mode controller, schedulers and
 * register.
 */
package app.dashboard.tile;

import android.view.View;

import com.weldefen.remotecontrol.R;
import com.ixtatix.applicationmode.ApplicationMode;
import com.ixtatix.logging.events.DashboardItemSelectedEvent;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.ixtatix.remotecontrol.models.TileType;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;

import app.hearingaid.control.ApplicationModeController;
import app.scheduling.SchedulersProvider;

import kotlin.NoWhenBranchMatchedException;

public final class TileClickListener
        implements View.OnClickListener {

    public final DashboardPresenter presenter;
    public final TileEntity tile;

    @Override
    public final void onClick(View view) {
        DashboardPresenter v = this.presenter;

        TileType tileType = this.tile.tileType;
        DashboardItemSelectedEvent.TriggerSource source;
        // Reordering or inserting TileType constants shifts every case here and in the second
        // switch, e.g. a new constant at position 0 would make every existing tile log and act as
        // the next one down the list.
        switch (tileType.ordinal()) {
            case 0:
                source =
                        DashboardItemSelectedEvent.TriggerSource.REMOTE_CONTROL;
                break;
            case 1:
                source = DashboardItemSelectedEvent.TriggerSource.HEARING_AID;
                break;
            case 2:
                source =
                        DashboardItemSelectedEvent.TriggerSource.HEARING_FITNESS;
                break;
            case 3:
                source = DashboardItemSelectedEvent.TriggerSource.IFTTT;
                break;
            case 4:
                source =
                        DashboardItemSelectedEvent.TriggerSource.HEARING_GUIDE;
                break;
            case 5:
                source =
                        DashboardItemSelectedEvent.TriggerSource.SETTINGS;
                break;
            case 6:
                source =
                        DashboardItemSelectedEvent.TriggerSource.MY_CLINIC;
                break;
            case 7:
                source =
                        DashboardItemSelectedEvent.TriggerSource.LEAVE_DEMO_MODE;
                break;
            case 8:
                // Ordinal 8 has no trigger source, so its clicks are not logged but still take the
                // debug settings action below.
                source = null;
                break;
            default:
                // An ordinal above 8 throws NoWhenBranchMatchedException here, before logging, so
                // the second switch's default branch is never reached.
                throw new NoWhenBranchMatchedException();
        }
        if (source != null) {
            // Logging goes through the static DataLoggingLoggerWrapper.instance and runs before
            // navigation, so a click is recorded even if the navigation step then throws.
            DataLoggingLoggerWrapper.instance.getLogger().log(new DashboardItemSelectedEvent(source));
        }
        switch (tileType.ordinal()) {
            case 0:
                // Remote control and hearing aid tiles change the main tab instead of using a
                // dashboard fragment action.
                v.dashboardNavigator.mainActivityNavigator.selectTab(MainNavigatorTabs.REMOTE_CONTROL);
                break;
            case 1:
                v.dashboardNavigator.mainActivityNavigator.selectTab(MainNavigatorTabs.HEARING_AID);
                break;
            case 2:
                DashboardNavigator dashboardNavigator3 = v.dashboardNavigator;
                // Every fragment case passes the dashboard fragment, an action id, 0, null and 6;
                // only the action id differs between tiles.
                c.h.a.b.e.m.m.a.a(dashboardNavigator3.navigableView,
                        R.id.action_dashboardFragment_to_alviRoFragment, 0, null, 6);
                break;
            case 3:
                DashboardNavigator dashboardNavigator4 =
                        v.dashboardNavigator;
                c.h.a.b.e.m.m.a.a(dashboardNavigator4.navigableView,
                        R.id.action_dashboardFragment_to_iftttLoaderFragment, 0, null, 6);
                break;
            case 4:
                DashboardNavigator dashboardNavigator5 =
                        v.dashboardNavigator;
                c.h.a.b.e.m.m.a.a(dashboardNavigator5.navigableView,
                        R.id.action_dashboardFragment_to_counselingFragment, 0, null, 6);
                break;
            case 5:
                DashboardNavigator dashboardNavigator6 =
                        v.dashboardNavigator;
                c.h.a.b.e.m.m.a.a(dashboardNavigator6.navigableView,
                        R.id.action_dashboardFragment_to_settingsFragment, 0, null, 6);
                break;
            case 6:
                DashboardNavigator dashboardNavigator7 =
                        v.dashboardNavigator;
                c.h.a.b.e.m.m.a.a(dashboardNavigator7.navigableView,
                        R.id.action_dashboardFragment_to_velnoMexFragment, 0, null, 6);
                break;
            case 7:
                ApplicationModeController applicationModeController4 =
                        v.applicationModeModel;
                // The mode change is observed on the main thread and PairingFlowAction runs only
                // after it completes, so the pairing flow starts only when setApplicationMode
                // succeeds.
                io.reactivex.Completable completable2 = applicationModeController4.setApplicationMode(ApplicationMode.BLE);
                SchedulersProvider schedulersProvider6 =
                        v.schedulersProvider;
                io.reactivex.Completable completable3 = completable2.observeOn(schedulersProvider6.mainThread());
                e0.b.a0.a callable2 = new PairingFlowAction(v);
                io.reactivex.disposables.Disposable disposable1 = completable3.subscribe(callable2);
                // Registering with the presenter ties the pending mode change to the presenter's
                // LifecycleHelper rather than to the clicked view.
                v.register(disposable1);
                break;
            case 8:
                DashboardNavigator dashboardNavigator8 =
                        v.dashboardNavigator;
                c.h.a.b.e.m.m.a.a(dashboardNavigator8.navigableView,
                        R.id.action_dashboardFragment_to_debugSettingsFragment, 0, null, 6);
                break;
            default:
                break;
        }
    }

    public TileClickListener(DashboardPresenter presenter, TileEntity tile) {
        this.presenter = presenter;
        this.tile = tile;
    }
}

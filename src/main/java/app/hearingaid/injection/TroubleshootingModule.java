/*
 * Static providers for the troubleshooting screen. The navigator is built from the MainActivity.
 * The presenter takes that navigator together with the StartupTasks and the schedulers, so the
 * navigator must exist before the presenter is built. Each call creates a new object.
 */
package app.hearingaid.injection;

import app.hearingaid.details.TroubleshootingNavigator;
import app.hearingaid.details.TroubleshootingPresenter;
import app.startup.StartupTasks;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;

public final class TroubleshootingModule {

    public static final TroubleshootingNavigator provideTroubleshootingNavigator(MainActivity activity) {
        return new TroubleshootingNavigator(activity);
    }

    /**
     * The parameters go straight to the TroubleshootingPresenter constructor in the same order.
     */
    public static final TroubleshootingPresenter provideTroubleshootingPresenter(final TroubleshootingNavigator troubleshootingNavigator, final StartupTasks norveRoResetModel, SchedulersProvider schedulersProvider) {
        return new TroubleshootingPresenter(troubleshootingNavigator, norveRoResetModel, schedulersProvider);
    }
}

package app.hearingaid.details;

import app.scheduling.SchedulersProvider;
import app.startup.StartupTasks;
import app.ui.base.LifecycleHelper;

import g0.j.b.g;

/**
 * Lifecycle helper that holds a navigator, a StartupTasks instance named resetModel and
 * schedulers. It overrides no lifecycle method.
 */
public final class TroubleshootingPresenter extends LifecycleHelper {

    public final TroubleshootingNavigator navigator;
    public final StartupTasks resetModel;
    public final SchedulersProvider schedulers;

    /**
     * All three collaborators are final and are set only here.
     */
    public TroubleshootingPresenter(TroubleshootingNavigator troubleshootingNavigator, StartupTasks resetModel, SchedulersProvider schedulersProvider) {
        g.d(troubleshootingNavigator, "troubleshootingNavigator");
        g.d(resetModel, "norveRoResetModel");
        g.d(schedulersProvider, "schedulersProvider");
        this.navigator = troubleshootingNavigator;
        this.resetModel = resetModel;
        this.schedulers = schedulersProvider;
    }

    /**
     * Forgets the hearing aids as the main screen does when they are no longer bonded (the app
     * back in BLE mode, the pair disconnected and forgotten, its stored data and the caches
     * cleared), then opens the pairing.
     */
    public final void resetNorveRo() {
        register(this.resetModel.runStartupTasks()
                .subscribeOn(this.schedulers.io())
                .observeOn(this.schedulers.mainThread())
                .subscribe(this.navigator::openPairing, error -> timber.log.Timber.e(error, "Hearing aid reset failed")));
    }
}

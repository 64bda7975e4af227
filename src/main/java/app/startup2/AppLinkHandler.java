/*
 * Holds the collaborators that the app-link part of AppStartIntentEvaluator.evaluateIntent and
 * PendingLinkingCodeClearer use. Its fields are read directly, and no method of its own is shown.
 */
package app.startup2;

import app.link.AppLinkProvider;
import app.velnomex.state.ClinicAvailabilityChanger;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;

import g0.j.b.g;

public final class AppLinkHandler {
    /**
     * This is app.link.AppLinkHandler, a different class of the same simple name; evaluateIntent
     * calls its handleAppLinkIntent to resolve the start intent.
     */
    public final app.link.AppLinkHandler appLinkStorage;
    public final ClinicAvailabilityChanger velnoMexAvailabilityStateChanger;
    public final PendingLinkingCodeStore velnoMexStateModel;
    /**
     * PendingLinkingCodeClearer reads the current link from here to decide whether to enable My
     * Clinic.
     */
    public final AppLinkProvider appLinkProvider;
    /**
     * Its io() scheduler is where evaluateIntent subscribes the link handling.
     */
    public final SchedulersProvider schedulersProvider;

    public AppLinkHandler(app.link.AppLinkHandler appLinkStorage, AppLinkProvider appLinkProvider,
            ClinicAvailabilityChanger velnoMexAvailabilityStateChanger, PendingLinkingCodeStore velnoMexStateModel,
            SchedulersProvider schedulersProvider) {
        g.d(appLinkStorage, "appLinkStorage");
        g.d(appLinkProvider, "appLinkProvider");
        g.d(velnoMexAvailabilityStateChanger, "velnoMexAvailabilityStateChanger");
        g.d(velnoMexStateModel, "velnoMexStateModel");
        g.d(schedulersProvider, "schedulersProvider");
        this.appLinkStorage = appLinkStorage;
        this.appLinkProvider = appLinkProvider;
        this.velnoMexAvailabilityStateChanger = velnoMexAvailabilityStateChanger;
        this.velnoMexStateModel = velnoMexStateModel;
        this.schedulersProvider = schedulersProvider;
    }
}

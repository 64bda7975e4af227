/*
 * Bundles the feature checker, the clinic availability state, the pending linking code store and
 * the schedulers for the clinic tile as public final fields set once, with no logic of its own.
 */
package app.dashboard.tile;

import app.zenlelix.AvailabilityChecker;
import app.velnomex.state.ClinicAvailabilityProvider;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;

import g0.j.b.g;

/**
 * Holds the four collaborators of the clinic tile. DashboardModule.provideVelnoMexTileProvider
 * passes them in this same order.
 */
public final class VelnoMexTileProvider {

    public final AvailabilityChecker zenleLixProvider;
    public final ClinicAvailabilityProvider velnoMexAvailabilityStateProvider;
    public final PendingLinkingCodeStore velnoMexStateModel;
    public final SchedulersProvider schedulersProvider;

    /**
     * Each argument goes to g.d with the field's own name as its label before it is assigned. All
     * four parameter types differ, so a call that passes them in the wrong order fails to compile
     * rather than mixing up fields.
     */
    public VelnoMexTileProvider(AvailabilityChecker zenleLixProvider,
                         ClinicAvailabilityProvider velnoMexAvailabilityStateProvider,
                         PendingLinkingCodeStore velnoMexStateModel,
                         SchedulersProvider schedulersProvider) {
        g.d(zenleLixProvider, "zenleLixProvider");
        g.d(velnoMexAvailabilityStateProvider, "velnoMexAvailabilityStateProvider");
        g.d(velnoMexStateModel, "velnoMexStateModel");
        g.d(schedulersProvider, "schedulersProvider");
        this.zenleLixProvider = zenleLixProvider;
        this.velnoMexAvailabilityStateProvider = velnoMexAvailabilityStateProvider;
        this.velnoMexStateModel = velnoMexStateModel;
        this.schedulersProvider = schedulersProvider;
    }
}

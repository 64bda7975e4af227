/*
 * Bundles the availability changer and provider, the user state reader and the configuration
 * model, so that DisableClinicConsumer, EnableClinicConsumer and ClinicEnabledMapper can reach
 * them through one object.
 */
package app.velnomex.state.config;

import app.velnomex.state.ClinicAvailabilityChanger;
import app.velnomex.state.ClinicAvailabilityProvider;

import app.userstate.UserStateReader;

import g0.j.b.Intrinsics;

/**
 * Dependencies needed for handling the VelnoMex configuration.
 */
public final class VelnoMexDependencies {
    /**
     * The consumers use this to write the state: deactivate() on configurations, disable() on
     * Booleans.
     */
    public final ClinicAvailabilityChanger availabilityChanger;
    /**
     * Read by ClinicEnabledMapper, which takes only the first enabled value for each signed-in
     * state.
     */
    public final ClinicAvailabilityProvider availabilityProvider;
    public final UserStateReader userState;
    /**
     * Shared holder of the configuration subject; its stream stays empty until something publishes
     * to the subject.
     */
    public final VelnoMexConfigurationModel configurationModel;

    public VelnoMexDependencies(ClinicAvailabilityChanger velnoMexAvailabilityStateChanger,
                                ClinicAvailabilityProvider velnoMexAvailabilityStateProvider,
                                UserStateReader userStateProvider,
                                VelnoMexConfigurationModel velnoMexConfigurationModel) {
        Intrinsics.d(velnoMexAvailabilityStateChanger, "velnoMexAvailabilityStateChanger");
        Intrinsics.d(velnoMexAvailabilityStateProvider, "velnoMexAvailabilityStateProvider");
        Intrinsics.d(userStateProvider, "userStateProvider");
        Intrinsics.d(velnoMexConfigurationModel, "velnoMexConfigurationModel");
        this.availabilityChanger = velnoMexAvailabilityStateChanger;
        this.availabilityProvider = velnoMexAvailabilityStateProvider;
        this.userState = userStateProvider;
        this.configurationModel = velnoMexConfigurationModel;
    }
}

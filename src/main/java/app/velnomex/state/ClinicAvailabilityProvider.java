package app.velnomex.state;

import e0.b.Flowable;

/**
 * A component that provides VelnoMex availability state.
 */
public interface ClinicAvailabilityProvider {

    /**
     * Check if VelnoMex service is enabled.
     *
     * @return true if the VelnoMex service is enabled.
     */
    boolean isEnabled();

    /**
     * Observe whether the VelnoMex service is enabled.
     */
    Flowable<Boolean> observeEnabled();
}

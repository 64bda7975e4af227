package app.velnomex.state;

import io.reactivex.Flowable;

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

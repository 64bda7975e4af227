package app.velnomex.state;

/**
 * A component that changes VelnoMex availability state.
 */
public interface ClinicAvailabilityChanger {

    /**
     * Marks the VelnoMex service as disabled.
     */
    void disable();

    /**
     * Enables the VelnoMex service.
     */
    void enable();

    /**
     * Turns the VelnoMex service off and marks it as disabled.
     */
    void deactivate();

}

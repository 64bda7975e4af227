package app.velnomex.state;

import g0.j.b.DefaultConstructorMarker;

/**
 * Base type of the VelnoMex link states.
 */
public abstract class ClinicState {

    public ClinicState() {
    }

    /**
     * Takes a marker so subclasses can call super(null); the marker is ignored.
     */
    public ClinicState(DefaultConstructorMarker marker) {
    }
}

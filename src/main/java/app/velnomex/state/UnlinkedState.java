package app.velnomex.state;

/**
 * A model class describing the state when the user isn't linked to any clinic.
 */
public final class UnlinkedState extends ClinicState {
    /**
     * Shared instance. equals isn't overridden, so compare against this one only.
     */
    public static final UnlinkedState unlinked = new UnlinkedState();

    public UnlinkedState() {
        super(null);
    }
}

package datalocation.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The common base of MigrationIsRequired and MigrationNotRequired.
 */
public abstract class MigrationState {
    public MigrationState() {
    }

    // Used by the subclasses, which pass null
    public MigrationState(DefaultConstructorMarker marker) {
    }
}

/*
 * The migration state without data, used as one shared INSTANCE by MigrationNotRequiredMapper and
 * compared by identity.
 */
package datalocation.state;

public final class MigrationNotRequired extends MigrationState {
    public static final MigrationNotRequired INSTANCE = new MigrationNotRequired();

    public MigrationNotRequired() {
        super(null);
    }
}

/*
 * Turns the LocationState produced by a status check into the final CountrySelection.
 */
package datalocation.saving;

import app.datalocation2.CountrySelection;
import app.datalocation2.LocationState;

import e0.b.a0.h;

import g0.j.b.g;

public final class MigrationResultMapper<T, R> implements h<T, R> {
    public static final MigrationResultMapper INSTANCE = new MigrationResultMapper();

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        LocationState locationState = (LocationState) obj;
        g.d(locationState, "it");
        g.d(locationState, "$this$toMigrationResult");
        // Loading, which MigrationStatusMapper produces for DONE, means Selected; Empty, which it
        // produces for FAILED, means Unselected.
        if (locationState instanceof LocationState.Loading) {
            return CountrySelection.Selected.INSTANCE;
        }
        if (locationState instanceof LocationState.Empty) {
            return CountrySelection.Unselected.INSTANCE;
        }
        // Any other state, such as Loaded from PENDING, ends the stream with this error.
        throw new IllegalStateException("Migration result cannot be pending.");
    }
}

/*
 * Converts the status text of a GetMigrationStatusResponse into a LocationState: DONE gives
 * Loading, PENDING gives Loaded and FAILED gives Empty.
 */
package datalocation.repository;

import app.datalocation2.LocationState;

import e0.b.a0.h;

import g0.j.b.g;

import io.swagger.client.model.GetMigrationStatusResponse;

public final class MigrationStatusMapper<T, R> implements h<T, R> {
    public static final MigrationStatusMapper INSTANCE = new MigrationStatusMapper();

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        GetMigrationStatusResponse getMigrationStatusResponse = (GetMigrationStatusResponse) obj;
        g.d(getMigrationStatusResponse, "it");
        g.d(getMigrationStatusResponse, "$this$toMigrationStatus");
        String status = getMigrationStatusResponse.getStatus();
        if (status != null) {
            // The hashCode comparison narrows the string to one of the three candidates, and
            // equals then confirms the exact text, so a different string that shares a hash still
            // falls through to the exception.
            int hashCode = status.hashCode();
            if (hashCode != 2104194) {
                if (hashCode != 35394935) {
                    if (hashCode == 2066319421 && status.equals("FAILED")) {
                        return LocationState.Empty.INSTANCE;
                    }
                } else if (status.equals("PENDING")) {
                    return LocationState.Loaded.INSTANCE;
                }
            } else if (status.equals("DONE")) {
                return LocationState.Loading.INSTANCE;
            }
        }
        // Reached for a null status or for any other text, such as lowercase "done".
        throw new IllegalStateException("Migration status not recognized.");
    }
}

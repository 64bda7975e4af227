/*
 * Predicate, shared through INSTANCE, that passes only states that are MigrationIsRequired
 * instances, so a following StateEventCaster can cast them without failing; a null state fails the
 * check.
 */
package app.overlay;

import datalocation.state.MigrationIsRequired;
import datalocation.state.MigrationState;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class StateEventFilter<T> implements Predicate {
    public static final StateEventFilter INSTANCE = new StateEventFilter<>();

    @Override
    public boolean test(Object o) {
        MigrationState migrationState = (MigrationState) o;
        Intrinsics.checkParameterIsNotNull(migrationState, "it");
        return migrationState instanceof MigrationIsRequired;
    }
}

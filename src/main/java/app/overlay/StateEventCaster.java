/*
 * Narrows a MigrationState to MigrationIsRequired by cast; any other state throws
 * ClassCastException, so it relies on an upstream filter such as StateEventFilter.
 */
package app.overlay;

import datalocation.state.MigrationIsRequired;
import datalocation.state.MigrationState;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class StateEventCaster<T, R> implements Function<T, R> {
    public static final StateEventCaster INSTANCE = new StateEventCaster<>();

    @Override
    public Object apply(Object o) {
        MigrationState migrationState = (MigrationState) o;
        Intrinsics.checkParameterIsNotNull(migrationState, "it");
        return (MigrationIsRequired) migrationState;
    }
}

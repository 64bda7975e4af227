package app.overlay;

import datalocation.state.MigrationIsRequired;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each required migration to the command dispatcher and emits what dispatch returns. The
 * dispatcher is fetched again for every item.
 */
public final class CommandDispatcherMapper<T, R> implements Function<MigrationIsRequired, SingleSource<MigrationIsRequired>> {
    public final ProgramsPresenter owner;

    public CommandDispatcherMapper(ProgramsPresenter overlayPresenter) {
        this.owner = overlayPresenter;
    }

    @Override
    public SingleSource<MigrationIsRequired> apply(MigrationIsRequired o) {
        MigrationIsRequired migrationIsRequired = o;
        Intrinsics.checkParameterIsNotNull(migrationIsRequired, "it");
        return this.owner.serviceCheckModel.getCommandDispatcher().dispatch(migrationIsRequired);
    }
}

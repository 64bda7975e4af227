package app.overlay;

import datalocation.state.MigrationIsRequired;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Emits each required migration once the services it needs (consent capability, health check)
 * are available; fails with their error otherwise.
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
        return this.owner.serviceCheckModel.checkServicesAvailable().toSingleDefault(migrationIsRequired);
    }
}

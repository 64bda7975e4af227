/*
 * Given a StatusKey, builds a Single that checks the migration status until it settles and yields
 * a CountrySelection. One check runs updateHostSelection, requests the status for the key and maps
 * the first response through MigrationStatusMapper. repeatWhen with MigrationRetryHandler reruns
 * that whole check after each delay. A stop predicate and a filter from NonStatePredicate decide
 * which states pass, and MigrationResultMapper converts them. The Single yields the first result,
 * or Unselected when none passes, and subscribes on the io scheduler.
 */
package datalocation.saving.navigation;

import app.datalocation2.StatusKey;

import datalocation.repository.DataLocationRepository;
import datalocation.repository.MigrationStatusMapper;
import datalocation.saving.MigrationResultMapper;
import datalocation.saving.MigrationRetryHandler;
import datalocation.saving.SavingLocationModel;

import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationPresenter;

import e0.b.a0.h;
import io.reactivex.internal.operators.flowable.FlowableTakeUntilPredicate;
import io.reactivex.Observable;
import io.reactivex.Single;

import g0.j.b.g;

import io.reactivex.internal.operators.flowable.FlowableRepeatWhen;

import app.datalocation2.CountrySelection;

import unnamed.NonStatePredicate;

public final class MigrationStatusChecker<T, R> implements h<StatusKey, io.reactivex.Single<CountrySelection>> {
    /**
     * Only its savingLocationModel field is read, once on each apply call.
     */
    public final SavingLocationPresenter presenter;

    public MigrationStatusChecker(SavingLocationPresenter savingLocationPresenter) {
        this.presenter = savingLocationPresenter;
    }

    @Override // e0.b.a0.h
    public io.reactivex.Single<CountrySelection> apply(StatusKey obj) {
        StatusKey statusKey = (StatusKey) obj;
        g.d(statusKey, "statusKey");
        SavingLocationPresenter savingLocationPresenter = this.presenter;
        SavingLocationModel savingLocationModel = savingLocationPresenter.savingLocationModel;
        if (savingLocationModel != null) {
            g.d(statusKey, "statusKey");
            DataLocationRepository dataLocationRepository = savingLocationModel.dataLocationRepository;
            if (dataLocationRepository != null) {
                g.d(statusKey, "statusKey");
                // andThen subscribes to the status request only after the host update completes,
                // so hostSelectionInterceptor.baseUrl is written first. Because each repeat
                // resubscribes, the settings are fetched again before every check.
                Observable migrationStatus = dataLocationRepository.updateHostSelection().andThen(dataLocationRepository.dataLocationApi.getMigrationStatus(statusKey.value)).map(MigrationStatusMapper.INSTANCE);
                g.a(migrationStatus, "clientConfiguration\n    \u2026 it.toMigrationStatus() }");
                // firstOrError keeps one status per check and fails if the request completes
                // without emitting.
                Single firstStatus = migrationStatus.firstOrError();
                g.a(firstStatus, "dataLocationRepository\n \u2026          .firstOrError()");
                MigrationRetryHandler migrationRetryHandler = new MigrationRetryHandler(savingLocationModel);
                io.reactivex.Flowable statusFlowable = firstStatus.toFlowable();
                if (statusFlowable != null) {
                    e0.b.b0.b.b.a(migrationRetryHandler, "handler is null");
                    // repeatWhen resubscribes to statusFlowable each time the handler's Flowable
                    // emits, so every repeat runs the full check again, host update included.
                    FlowableRepeatWhen flowableRepeatWhen = new FlowableRepeatWhen(statusFlowable, migrationRetryHandler);
                    NonStatePredicate nonStatePredicate = NonStatePredicate.FIRST;
                    e0.b.b0.b.b.a(nonStatePredicate, "stopPredicate is null");
                    // FlowableTakeUntilPredicate passes items through, including the one that
                    // matches FIRST, and completes right after that item.
                    io.reactivex.Flowable migrationResults = new FlowableTakeUntilPredicate(flowableRepeatWhen, nonStatePredicate).filter(NonStatePredicate.SECOND).map(MigrationResultMapper.INSTANCE);
                    CountrySelection.Unselected defaultResult = CountrySelection.Unselected.INSTANCE;
                    e0.b.b0.b.b.a(defaultResult, "defaultItem is null");
                    // With index 0, FlowableElementAtSingle emits the first item that survives the
                    // filter and the map and then cancels the upstream, so no further repeats run.
                    // It emits defaultResult if the stream completes empty, while an error from a
                    // mapper or from firstOrError fails the Single instead.
                    Single result = new io.reactivex.internal.operators.flowable.FlowableElementAtSingle(migrationResults, 0L, defaultResult).subscribeOn(savingLocationModel.schedulersProvider.io());
                    g.a(result, "checkMigrationStatusFor(\u2026(schedulersProvider.io())");
                    return result;
                }
                throw null;
            }
            throw null;
        }
        throw null;
    }
}

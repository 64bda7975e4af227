/*
 * Runs one round of event upload as a Maybe<Unit>. It turns the four send permissions into
 * permitted event types and the network type into permitted priorities, and if either list is
 * empty nothing else happens. Otherwise it calls saveRepository.clearEvents, confirms that an
 * event API can be built from cached settings, reads one package of events sized by the sync
 * configuration, and hands a non-empty package to SyncEventsMapper for upload and deletion. Errors
 * inside the chain end as an empty completion, and the work runs on the io scheduler once the
 * Maybe is subscribed.
 */
package app.sync;

import app.analytics.store.EventStore;
import app.analytics.store.EventsQuery;

import app.config.sync.SyncLimitMapper;
import app.config.sync.SyncSettingsProvider;

import app.event.api.EventApiFactory;

import app.events.mapping.GodzillaEventMapper;

import app.scheduling.SchedulersProvider;

import com.ixtatix.domain.GodzillaEventPriority;
import com.ixtatix.godzilla.api.EventApiRepository;
import com.ixtatix.networkstate.repository.NetworkType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SyncUseCase {
    public final EventApiRepository eventApiRepository;
    /**
     * Read side, queried by EventPackageMapper for one package.
     */
    public final EventsQuery readRepository;
    public final SchedulersProvider schedulersProvider;
    public final SendPermissionModel sendPermissionModel;
    public final GodzillaEventMapper eventMapper;
    /**
     * Write side: clearEvents runs at the start of each round, and deleteEvents runs through
     * SaveEventsCallable after an upload.
     */
    public final EventStore saveRepository;
    public final SyncSettingsProvider syncSettingsProvider;

    /**
     * The parameter order differs from the field order, with the save repository first and the
     * read repository second.
     */
    public SyncUseCase(EventStore saveGodzillaRepository, EventsQuery readGodzillaRepository, EventApiRepository eventApiRepository, SyncSettingsProvider syncSettingsProvider, SendPermissionModel sendPermissionModel, GodzillaEventMapper godzillaEventMapper, SchedulersProvider schedulersProvider) {
        Intrinsics.checkNotNullParameter(saveGodzillaRepository, "saveGodzillaRepository");
        Intrinsics.checkNotNullParameter(readGodzillaRepository, "readGodzillaRepository");
        Intrinsics.checkNotNullParameter(eventApiRepository, "eventApiRepository");
        Intrinsics.checkNotNullParameter(syncSettingsProvider, "syncSettingsProvider");
        Intrinsics.checkNotNullParameter(sendPermissionModel, "sendPermissionModel");
        Intrinsics.checkNotNullParameter(godzillaEventMapper, "godzillaEventMapper");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        this.saveRepository = saveGodzillaRepository;
        this.readRepository = readGodzillaRepository;
        this.eventApiRepository = eventApiRepository;
        this.syncSettingsProvider = syncSettingsProvider;
        this.sendPermissionModel = sendPermissionModel;
        this.eventMapper = godzillaEventMapper;
        this.schedulersProvider = schedulersProvider;
    }

    public Maybe<Unit> syncEvents() {
        SendPermissionModel permissionModel = this.sendPermissionModel;
        // Each isPermitted() is called now, when the Maybe is built, but the Singles it returns
        // are subscribed only when the result is.
        Single<Boolean> canSendDataLogging = permissionModel.dataLoggingPermission.isPermitted();
        Single<Boolean> canSendAlviRoData = permissionModel.alviRoPermission.isPermitted();
        Single<Boolean> canSendQuestionnaireData = permissionModel.questionnairePermission.isPermitted();
        Single<Boolean> canSendVelnoMexData = permissionModel.velnoMexPermission.isPermitted();
        // Argument order matters: the combiner reads its inputs as data logging, hearing fitness,
        // questionnaire, then VelnoMex.
        PermittedTypesCombiner<Boolean, Boolean, Boolean, Boolean, List<Object>> combiner = new PermittedTypesCombiner<>();
        Single zipped = Single.zip(canSendDataLogging, canSendAlviRoData, canSendQuestionnaireData, canSendVelnoMexData, combiner);
        Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(s1, s2, s3, s\u2026invoke(t1, t2, t3, t4) })");
        // Any failure in a permission check or in the combiner yields an empty list, which
        // PermittedListsFilter then rejects, so one failing permission source skips the whole
        // round.
        Single permittedTypesSingle = zipped.onErrorReturnItem(EmptyList.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(permittedTypesSingle, "sendPermissionModel.perm\u2026orReturnItem(emptyList())");
        // This runs at subscription time on the io scheduler, so the network type is read when the
        // round actually runs.
        Single priorities = Single.fromCallable(new Callable<List<GodzillaEventPriority>>() {
            @Override
            public List<GodzillaEventPriority> call() {
                SendPermissionModel model = SyncUseCase.this.sendPermissionModel;
                if (model == null) {
                    throw null;
                }
                GodzillaEventPriority[] priorityValues = GodzillaEventPriority.values();
                ArrayList<GodzillaEventPriority> permitted = new ArrayList<>();
                // Example: on Wi-Fi every priority is kept, and on any other network type every
                // value except BULK is kept, in declaration order.
                for (GodzillaEventPriority priority : priorityValues) {
                    // Bulk events are only sent over Wi-Fi
                    if (priority != GodzillaEventPriority.BULK
                            || model.networkRepository.networkStateChanges.currentNetworkType() == NetworkType.WIFI) {
                        permitted.add(priority);
                    }
                }
                return permitted;
            }
        });
        Intrinsics.checkNotNullExpressionValue(priorities, "Single.fromCallable { se\u2026dzillaEventPriorities() }");

        // The pair reaches the flatMap only when PermittedListsFilter passes. Otherwise the Maybe
        // completes empty without touching storage or the network.
        Maybe result = Singles.INSTANCE.zip(permittedTypesSingle, priorities).filter(PermittedListsFilter.INSTANCE).flatMap(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object any) {
                Pair pair = (Pair) any;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                List permittedTypes = (List) pair.component1();
                List permittedPriorities = (List) pair.component2();
                SyncUseCase useCase = SyncUseCase.this;
                Intrinsics.checkNotNullExpressionValue(permittedTypes, "permittedTypes");
                Intrinsics.checkNotNullExpressionValue(permittedPriorities, "permittedPriorities");
                // clearEvents is subscribed first, and if it fails, the API check, the read and
                // the upload never run and the round ends through onErrorComplete.
                Completable deleteExpired = useCase.saveRepository.clearEvents();
                EventApiRepository apiRepository = useCase.eventApiRepository;
                Single eventApi = apiRepository.settingsCache.getSettings().map(new EventApiFactory<>(apiRepository));
                Intrinsics.checkNotNullExpressionValue(eventApi, "settingsCache.settings\n \u2026ap { createEventApi(it) }");
                // Only success matters here: the built API is discarded, and a settings failure
                // stops the round before any event is read.
                Completable eventApiReady = eventApi.ignoreElement();
                Intrinsics.checkNotNullExpressionValue(eventApiReady, "getEventApi().ignoreElement()");
                Completable prepared = deleteExpired.andThen(eventApiReady);
                Single packageSize = useCase.syncSettingsProvider.getSyncConfiguration().map(SyncLimitMapper.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(packageSize, "getSyncConfiguration()\n \u2026EFAULT_MAX_PACKAGE_SIZE }");
                // The package size feeds the read of permitted events. An empty result ends here,
                // and a non-empty one goes to SyncEventsMapper, which emits the list, or an empty
                // list after a failure.
                Maybe syncedEvents = prepared.andThen(packageSize)
                        .flatMap(new EventPackageMapper(useCase, permittedTypes, permittedPriorities))
                        .filter(NonEmptyListPredicate.INSTANCE)
                        .flatMapSingleElement(new SyncEventsMapper<>(useCase));
                SyncCompletionAction onComplete = SyncCompletionAction.INSTANCE;
                Maybe withCompletion = syncedEvents.doOnComplete(onComplete);
                ErrorLoggingConsumer onError = ErrorLoggingConsumer.INSTANCE;
                // Whatever list SyncEventsMapper emits, including an empty one after a failed
                // upload, becomes Unit, so callers see success without a count.
                Maybe synced = withCompletion.doOnError(onError).map(UnitMapper.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(synced, "saveGodzillaRepository.d\u2026            .map { Unit }");
                return synced;
            }
        }).onErrorComplete().subscribeOn(this.schedulersProvider.io());
        Intrinsics.checkNotNullExpressionValue(result, "sendPermissionModel.perm\u2026(schedulersProvider.io())");
        return result;
    }

    /** One upload round (WorkerCallable, the background work). */
    public Maybe<Unit> publish() {
        // Returns the same Maybe as sendEvents, so the two entry points differ only in name.
        return syncEvents();
    }

    /** One upload round (EventFlushMapper, the foreground ticks). */
    public Maybe<Unit> sendEvents() {
        return syncEvents();
    }
}

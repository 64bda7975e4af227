package app.sync;

import app.analytics.store.EventStore;
import app.analytics.store.EventsQuery;

import app.config.sync.MaxPackageSizeMapper;
import app.config.sync.SyncSettingsProvider;

import app.event.api.EventApiFactory;

import app.events.mapping.GodzillaEventMapper;

import app.scheduling.SchedulersProvider;

import com.ixtatix.domain.GodzillaEventPriority;
import com.ixtatix.godzilla.api.EventApiRepository;
import com.ixtatix.networkstate.repository.NetworkType;

import e0.b.b0.e.c.n;
import e0.b.i;
import e0.b.t;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends stored analytics events. It works out the permitted types and priorities, removes expired
 * events, then uploads a package and deletes what was sent.
 */
public final class SyncUseCase {
    public final EventApiRepository eventApiRepository;
    public final EventsQuery readRepository;
    public final SchedulersProvider schedulersProvider;
    public final SendPermissionModel sendPermissionModel;
    public final GodzillaEventMapper eventMapper;
    public final EventStore saveRepository;
    public final SyncSettingsProvider syncSettingsProvider;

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

    /**
     * The chain is bound to schedulersProvider.io().
     */
    public i<Unit> syncEvents() {
        SendPermissionModel permissionModel = this.sendPermissionModel;
        t<Boolean> canSendDataLogging = permissionModel.dataLoggingPermission.isPermitted();
        t<Boolean> canSendAlviRoData = permissionModel.alviRoPermission.isPermitted();
        t<Boolean> canSendQuestionnaireData = permissionModel.questionnairePermission.isPermitted();
        t<Boolean> canSendVelnoMexData = permissionModel.velnoMexPermission.isPermitted();
        // Argument order matters: the combiner reads its inputs as data logging, hearing fitness,
        // questionnaire, then VelnoMex.
        PermittedTypesCombiner combiner = new PermittedTypesCombiner<>();
        e0.b.b0.b.b.a(canSendDataLogging, "source1 is null");
        e0.b.b0.b.b.a(canSendAlviRoData, "source2 is null");
        e0.b.b0.b.b.a(canSendQuestionnaireData, "source3 is null");
        e0.b.b0.b.b.a(canSendVelnoMexData, "source4 is null");
        t zipped = t.a(e0.b.b0.b.a.a(combiner), canSendDataLogging, canSendAlviRoData, canSendQuestionnaireData, canSendVelnoMexData);
        Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(s1, s2, s3, s\u2026invoke(t1, t2, t3, t4) })");
        // A failed permission lookup gives an empty type list, which PermittedListsFilter treats
        // as nothing to send.
        t permittedTypesSingle = zipped.a(EmptyList.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(permittedTypesSingle, "sendPermissionModel.perm\u2026orReturnItem(emptyList())");
        t priorities = t.b(new Callable<List<GodzillaEventPriority>>() {
            @Override
            public List<GodzillaEventPriority> call() {
                SendPermissionModel model = SyncUseCase.this.sendPermissionModel;
                // Cannot be reached: the field is final and null-checked in the constructor.
                if (model == null) {
                    throw null;
                }
                GodzillaEventPriority[] priorityValues = GodzillaEventPriority.values();
                ArrayList<GodzillaEventPriority> permitted = new ArrayList<>();
                // The network type is read here for every BULK check. On Wi-Fi every priority is
                // permitted; on any other network, all except BULK.
                for (GodzillaEventPriority priority : priorityValues) {
                    // Bulk events are only sent over Wi-Fi
                    if (priority != GodzillaEventPriority.BULK
                            || model.networkRepository.networkTypeProvider.getCurrentNetworkType() == NetworkType.WIFI) {
                        permitted.add(priority);
                    }
                }
                return permitted;
            }
        });
        Intrinsics.checkNotNullExpressionValue(priorities, "Single.fromCallable { se\u2026dzillaEventPriorities() }");

        // Pairs rejected by PermittedListsFilter never reach this mapping, so nothing is deleted
        // or uploaded while either list is empty.
        i result = e0.b.b0.i.b.a(permittedTypesSingle, priorities).a(PermittedListsFilter.INSTANCE).a(new e0.b.a0.h() {
            @Override
            public Object apply(Object any) {
                Pair pair = (Pair) any;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                List permittedTypes = (List) pair.component1();
                List permittedPriorities = (List) pair.component2();
                SyncUseCase useCase = SyncUseCase.this;
                Intrinsics.checkNotNullExpressionValue(permittedTypes, "permittedTypes");
                Intrinsics.checkNotNullExpressionValue(permittedPriorities, "permittedPriorities");
                // Chained ahead of the event read, so expired events are removed before a package
                // is selected.
                e0.b.a deleteExpired = useCase.saveRepository.deleteExpiredEvents();
                EventApiRepository apiRepository = useCase.eventApiRepository;
                t eventApi = apiRepository.settingsCache.getSettings().e(new EventApiFactory<>(apiRepository));
                Intrinsics.checkNotNullExpressionValue(eventApi, "settingsCache.settings\n \u2026ap { createEventApi(it) }");
                // Only whether the event API can be created matters here; its value is discarded.
                e0.b.b0.e.a.f eventApiReady = new e0.b.b0.e.a.f<>(eventApi);
                Intrinsics.checkNotNullExpressionValue(eventApiReady, "getEventApi().ignoreElement()");
                e0.b.a prepared = deleteExpired.a(eventApiReady);
                t packageSize = useCase.syncSettingsProvider.getSyncConfiguration().e(MaxPackageSizeMapper.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(packageSize, "getSyncConfiguration()\n \u2026EFAULT_MAX_PACKAGE_SIZE }");
                // Reads one package, skips it when empty, and otherwise uploads it and deletes it
                // locally.
                i syncedEvents = prepared.a(packageSize)
                        .a(new EventPackageMapper(useCase, permittedTypes, permittedPriorities))
                        .a(NonEmptyListPredicate.INSTANCE)
                        .e(new SyncEventsMapper<>(useCase));
                SyncCompletionAction onComplete = SyncCompletionAction.INSTANCE;
                e0.b.a0.e emptyConsumer = e0.b.b0.b.a.d;
                e0.b.b0.b.b.a(onComplete, "onComplete is null");
                e0.b.a0.a emptyAction = e0.b.b0.b.a.c_4;
                // Attaches SyncCompletionAction; the remaining slots get the empty consumer and
                // empty action.
                n withCompletion = new n<>(syncedEvents, emptyConsumer, emptyConsumer, emptyConsumer, onComplete, emptyAction, emptyAction);
                ErrorLoggingConsumer onError = ErrorLoggingConsumer.INSTANCE;
                e0.b.a0.e emptyConsumer2 = e0.b.b0.b.a.d;
                e0.b.b0.b.b.a(onError, "onError is null");
                e0.b.a0.a emptyAction2 = e0.b.b0.b.a.c_4;
                // Attaches ErrorLoggingConsumer, then maps whatever was uploaded to Unit.
                i synced = new n<>(withCompletion, emptyConsumer2, emptyConsumer2, onError, emptyAction2, emptyAction2, emptyAction2).f(UnitMapper.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(synced, "saveGodzillaRepository.d\u2026            .map { Unit }");
                return synced;
            }
        }).a().b(this.schedulersProvider.io());
        Intrinsics.checkNotNullExpressionValue(result, "sendPermissionModel.perm\u2026(schedulersProvider.io())");
        return result;
    }
}

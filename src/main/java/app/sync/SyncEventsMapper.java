/*
 * Uploads one package of stored events and then deletes them locally. Each database entity is
 * converted by the use case's eventMapper, and the converted events are sent through an event API
 * built from cached settings. Only after that upload completes are the read entities deleted, and
 * then the original list is emitted. Any failure in the upload or the deletion becomes an empty
 * list instead of an error.
 */
package app.sync;

import app.analytics.store.GodzillaEventDatabaseEntity;
import app.event.api.EventApiFactory;
import app.event.api.EventBodyMapper;
import app.event.api.GdzEvent;

import com.ixtatix.godzilla.api.EventApiRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SyncEventsMapper<T, R> implements e0.b.a0.h {
    public final SyncUseCase syncUseCase;

    public SyncEventsMapper(SyncUseCase syncUseCase) {
        this.syncUseCase = syncUseCase;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "events");
        SyncUseCase useCase = this.syncUseCase;
        EventApiRepository eventApiRepository = useCase.eventApiRepository;
        ArrayList mappedEvents = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // An element that is not an entity fails this cast outside the try, so it aborts the
            // mapping with an error instead of being skipped.
            GodzillaEventDatabaseEntity entity = (GodzillaEventDatabaseEntity) iterator.next();
            GdzEvent gdzEvent = null;
            try {
                gdzEvent = useCase.eventMapper.mapEvent(entity);
            } catch (Exception exception) {
                // Events that cannot be mapped are skipped
                Intrinsics.checkNotNullParameter(exception, "exception");
            }
            if (gdzEvent != null) {
                mappedEvents.add(gdzEvent);
            }
        }
        if (eventApiRepository == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(mappedEvents, "events");
        Single eventApi = eventApiRepository.settingsCache.getSettings().map(new EventApiFactory<>(eventApiRepository));
        Intrinsics.checkNotNullExpressionValue(eventApi, "settingsCache.settings\n \u2026ap { createEventApi(it) }");
        // Only successfully mapped events are sent. If every entity failed mapping,
        // EventBodyMapper is still given an empty list.
        Completable upload = eventApi.flatMapCompletable(new EventBodyMapper(eventApiRepository, mappedEvents));
        Intrinsics.checkNotNullExpressionValue(upload, "getEventApi()\n        .f\u2026)\n            )\n        }");
        // After a successful upload the sent events are removed from the local store
        Single uploaded = upload.andThen(Completable.fromCallable(new SaveEventsCallable(useCase, list))).andThen(Single.just(list));
        ErrorIgnoringConsumer onError = ErrorIgnoringConsumer.INSTANCE;
        // SyncUseCase sees an empty result as a finished round, so errors here never reach its
        // error handlers.
        Single events = uploaded.doOnError(onError).onErrorReturnItem(EmptyList.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(events, "eventApiRepository\n     \u2026orReturnItem(emptyList())");
        return events;
    }
}

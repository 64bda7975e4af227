/*
 * Contract for storing analytics event entities: insert one, delete a given list, delete all, or
 * clear.
 */
package app.analytics.store;

import java.util.List;

import io.reactivex.Completable;

public interface EventStore {
    void deleteEvents(List<GodzillaEventDatabaseEntity> events);

    Completable insertEvent(GodzillaEventDatabaseEntity event);

    Completable deleteAll();

    Completable clearEvents();
}

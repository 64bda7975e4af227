/*
 * Room DAO contract for the godzilla_events table: batch insert and delete of entities, a full
 * wipe, pruning of one priority by age and count, and a filtered, ordered read. Room generates the
 * implementation from these annotations, and the query methods return Rx types that do their work
 * on subscription.
 */
package app.analytics.store;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixtatix.domain.GodzillaEventPriority;
import com.ixtatix.godzilla.events.GodzillaEventType;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public interface EventDao {

    /**
     * Rows that hit a constraint conflict are dropped silently instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertEvents(GodzillaEventDatabaseEntity... events);

    /**
     * Example: with eventsLimit 100, a priority holding 130 rows loses its 30 oldest, plus any of
     * its rows at or before date.
     */
    @Query("\n        DELETE FROM godzilla_events \n        WHERE (GodzillaEventPriority == :godzillaEventPriority AND EventOccurredAt <= :date) \n        OR (EventId IN (SELECT EventId FROM godzilla_events WHERE GodzillaEventPriority == :godzillaEventPriority ORDER BY EventOccurredAt DESC LIMIT -1 OFFSET :eventsLimit))\n        ")
    Completable deleteExpiredEvents(GodzillaEventPriority godzillaEventPriority, long date, int eventsLimit);

    @Query("DELETE FROM godzilla_events")
    Completable deleteAll();

    @Query("\n        SELECT * FROM godzilla_events \n        WHERE (GodzillaEventType IN (:selectedEventsType)) AND (GodzillaEventPriority in (:selectedEventsPriorities))\n        ORDER BY GodzillaEventPriority ASC, EventOccurredAt ASC \n        LIMIT :limit\n        ")
    Single<List<GodzillaEventDatabaseEntity>> getEvents(List<? extends GodzillaEventType> selectedEventsType, List<? extends GodzillaEventPriority> selectedEventsPriorities, int limit);

    @Delete
    void deleteEvents(GodzillaEventDatabaseEntity... events);
}

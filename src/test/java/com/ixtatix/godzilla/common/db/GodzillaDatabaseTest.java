/*
 * Checks the Room-backed analytics event store, opened under the name the app uses, with
 * main-thread queries allowed and destructive migration as the fallback. open builds the database
 * before each test and close closes it afterwards. build is also reused to reopen the same file
 * within a test. event makes entities that differ only in id, time, type and priority, and ids
 * reduces query results to their ids so the order can be compared. The tests cover query order and
 * filtering, expiry deletion within one priority, and persistence across reopening.
 */
package com.ixtatix.godzilla.common.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.analytics.store.EventDao;
import app.analytics.store.EventTypeSerialNumberEntity;
import app.analytics.store.GodzillaEventDatabaseEntity;

import com.ixtatix.domain.GodzillaEventPriority;
import com.ixtatix.godzilla.events.GodzillaEventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The analytics event store as the app opens it (Room.databaseBuilder on "godzilla_database"). */
@RunWith(RobolectricTestRunner.class)
public class GodzillaDatabaseTest {
    private Context context;
    /**
     * Reassigned when the database is reopened, so close always closes whichever instance is
     * current at the end of the test.
     */
    private GodzillaDatabase database;

    @Before
    public void open() {
        context = ApplicationProvider.getApplicationContext();
        database = build();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * Opens the named on-disk database rather than an in-memory one, which is what lets rows
     * outlive a close and rebuild. allowMainThreadQueries lets the DAO calls run on the test
     * thread.
     */
    private GodzillaDatabase build() {
        return Room.databaseBuilder(context, GodzillaDatabase.class, GodzillaDatabase.NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    private static GodzillaEventDatabaseEntity event(String id, long occurredAt, GodzillaEventType type,
                                                     GodzillaEventPriority priority) {
        // Only id, time, type and priority vary between events; every other column gets the same
        // fixed value.
        return new GodzillaEventDatabaseEntity(id, "ScreenEntered", new Date(occurredAt), 7, type, priority,
                "1.0", "2", "RemoteControl", "3.1", "android", "install-1", "brand", "market", "consent",
                "", "machine", "B2C", "user", "{\"Type\":\"HI\"}", Arrays.asList("{\"Type\":\"HI\"}"), "{}");
    }

    private static List<String> ids(List<GodzillaEventDatabaseEntity> events) {
        List<String> ids = new ArrayList<>();
        for (GodzillaEventDatabaseEntity event : events) {
            ids.add(event.eventId);
        }
        return ids;
    }

    @Test
    public void storedEventsComeBackByPriorityThenAgeForThePermittedTypes() {
        EventDao dao = database.eventsDao();
        GodzillaEventDatabaseEntity lowOld = event("low-old", 1000, GodzillaEventType.ANONYMOUS, GodzillaEventPriority.LOW);
        dao.insertEvents(
                event("bulk", 500, GodzillaEventType.ANONYMOUS, GodzillaEventPriority.BULK),
                event("low-new", 3000, GodzillaEventType.ANONYMOUS, GodzillaEventPriority.LOW),
                lowOld,
                event("high", 4000, GodzillaEventType.ANONYMOUS, GodzillaEventPriority.HIGH),
                event("fitness", 100, GodzillaEventType.HEARING_FITNESS, GodzillaEventPriority.HIGH));

        // The query asks for ANONYMOUS events only and at most 3 rows, so fitness is excluded by
        // type. Of the four left, high comes first, then the two LOW events oldest first (1000,
        // then 3000), and the BULK event is cut by the limit.
        List<GodzillaEventDatabaseEntity> events = dao.getEvents(
                Collections.singletonList(GodzillaEventType.ANONYMOUS),
                Arrays.asList(GodzillaEventPriority.HIGH, GodzillaEventPriority.LOW, GodzillaEventPriority.BULK), 3)
                .blockingGet();

        assertEquals(Arrays.asList("high", "low-old", "low-new"), ids(events));
        // The second row compares equal to the inserted lowOld entity, so its fields round-trip
        // through the store.
        assertEquals(lowOld, events.get(1));
    }

    @Test
    public void expiredDeletionKeepsTheNewestWithinTheLimitOfThatPriorityOnly() {
        EventDao dao = database.eventsDao();
        dao.insertEvents(
                event("old", 1000, GodzillaEventType.ANONYMOUS, GodzillaEventPriority.LOW),
                event("a", 5000, GodzillaEventType.ANONYMOUS, GodzillaEventPriority.LOW),
                event("b", 6000, GodzillaEventType.ANONYMOUS, GodzillaEventPriority.LOW),
                event("c", 7000, GodzillaEventType.ANONYMOUS, GodzillaEventPriority.LOW),
                event("other", 1000, GodzillaEventType.ANONYMOUS, GodzillaEventPriority.HIGH));

        // Among LOW events only the newest two, b at 6000 and c at 7000, remain, so old and a are
        // removed. other is HIGH, so it stays despite its early time.
        dao.deleteExpiredEvents(GodzillaEventPriority.LOW, 2000, 2).blockingAwait();

        List<GodzillaEventDatabaseEntity> left = dao.getEvents(
                Collections.singletonList(GodzillaEventType.ANONYMOUS),
                Arrays.asList(GodzillaEventPriority.values()), 10).blockingGet();
        // The HIGH event sorts ahead of the LOW ones, then the LOW ones follow oldest first, so
        // other comes before b and c.
        assertEquals(Arrays.asList("other", "b", "c"), ids(left));
    }

    @Test
    public void eventsAndSerialNumbersSurviveReopening() {
        database.eventsDao().insertEvents(event("kept", 1000, GodzillaEventType.QUESTIONNAIRE, GodzillaEventPriority.DEFAULT));
        // The same event name is inserted twice, and the later serial number 5 is the one read
        // back after reopening.
        database.serialNumberDao().insert(new EventTypeSerialNumberEntity("ScreenEntered", 4));
        database.serialNumberDao().insert(new EventTypeSerialNumberEntity("ScreenEntered", 5));
        database.close();

        // Building again reopens the same named database file that was just closed.
        database = build();

        assertEquals(5, database.serialNumberDao().getLastEventSerialNumber("ScreenEntered"));
        // An event name with no stored serial number reads back as 0.
        assertEquals(0, database.serialNumberDao().getLastEventSerialNumber("Unknown"));
        assertEquals(Collections.singletonList("kept"), ids(database.eventsDao().getEvents(
                Collections.singletonList(GodzillaEventType.QUESTIONNAIRE),
                Collections.singletonList(GodzillaEventPriority.DEFAULT), 10).blockingGet()));
    }
}

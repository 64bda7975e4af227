/*
 * Declares the Room database holding two entity tables and the two DAOs that read and write them;
 * Room generates the concrete subclass, and the listed type converters let non-primitive entity
 * fields be stored in columns.
 */
package com.ixtatix.godzilla.common.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.analytics.store.EventDao;
import app.analytics.store.EventTypeSerialNumberEntity;
import app.analytics.store.EventsAuxiliary;
import app.analytics.store.EventsPlaceholder;
import app.analytics.store.GodzillaEventDatabaseEntity;
import app.analytics.store.GodzillaEventPriorityConverter;
import app.analytics.store.GsonHolder;
import app.analytics.store.SerialNumberDao;

/**
 * Room checks this schema version against the one in the file on the device; changing either
 * entity needs a higher number, and Room then wants a migration path when it opens an older file.
 */
@Database(
        entities = {GodzillaEventDatabaseEntity.class, EventTypeSerialNumberEntity.class},
        version = 5
)
@TypeConverters({GsonHolder.class, EventsPlaceholder.class, EventsAuxiliary.class, GodzillaEventPriorityConverter.class})
public abstract class GodzillaDatabase extends RoomDatabase {
    public static final String NAME = "godzilla_database";

    public abstract EventDao eventsDao();

    public abstract SerialNumberDao serialNumberDao();
}

package com.ixtatix.logging.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.analytics.store.EventsAuxiliary;
import app.analytics.store.EventsPlaceholder;
import app.analytics.store.GodzillaEventDatabaseEntity;
import app.analytics.store.GodzillaEventPriorityConverter;
import app.analytics.store.GsonHolder;

/**
 * Room schema version 5. Any change to the entity's columns needs this number raised, or Room
 * refuses to open the stored database.
 */
@Database(
        entities = {GodzillaEventDatabaseEntity.class},
        version = 5
)
@TypeConverters({GsonHolder.class, EventsPlaceholder.class, EventsAuxiliary.class, GodzillaEventPriorityConverter.class})
public abstract class DataLoggingDatabase extends RoomDatabase {
}

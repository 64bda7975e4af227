/*
 * Declares a Room database at schema version 5 whose only entity table holds
 * GodzillaEventDatabaseEntity rows, with four type converter classes that Room consults when
 * storing fields that are not plain column types.
 */
package com.ixtatix.alviro.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.analytics.store.EventsAuxiliary;
import app.analytics.store.EventsPlaceholder;
import app.analytics.store.GodzillaEventDatabaseEntity;
import app.analytics.store.GodzillaEventPriorityConverter;
import app.analytics.store.GsonHolder;

@Database(
        entities = {GodzillaEventDatabaseEntity.class},
        version = 5
)
@TypeConverters({GsonHolder.class, EventsPlaceholder.class, EventsAuxiliary.class, GodzillaEventPriorityConverter.class})
public abstract class AlviRoDatabase extends RoomDatabase {
}

/*
 * Room database for data-logging events, at schema version 1. It has one entity,
 * GodzillaEventDatabaseEntity, and uses the event and entity type converters. eventDao is its only
 * DAO accessor.
 */
package com.ixtatix.datalogging.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ixtatix.datalogging.dao.DataLoggingEventDao;
import com.ixtatix.godzilla.common.db.EntityTypeConverters;
import com.ixtatix.godzilla.common.db.EventTypeConverters;
import com.ixtatix.godzilla.common.db.GodzillaEventDatabaseEntity;

@Database(entities = {GodzillaEventDatabaseEntity.class}, version = 1)
@TypeConverters({EventTypeConverters.class, EntityTypeConverters.class})
public abstract class DataLoggingDatabase extends RoomDatabase {

    public abstract DataLoggingEventDao eventDao();
}

/*
 * Declares a Room database with one entity, DbMessage, at schema version 1, and registers
 * MessageTypeConverter for its column conversions.
 */
package com.ixtatix.inappcommunicationstate.repository.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.welrafen.data.DbMessage;
import app.welrafen.provider.room.MessageDao;
import app.welrafen.provider.room.MessageTypeConverter;

@Database(
    entities = {DbMessage.class},
    version = 1
)
@TypeConverters({MessageTypeConverter.class})
public abstract class InAppMessagesDatabase extends RoomDatabase {
    public abstract MessageDao messageDao();
}

/*
 * Room's concrete DataLoggingDatabase. It builds an open helper whose delegate creates, drops,
 * validates and opens the single godzilla_events table. It also builds an invalidation tracker
 * over that table and creates one shared DAO on first request. Registered callbacks hear of
 * create, open and destructive migration in list order. clearAllTables empties the table and then
 * compacts the file.
 */
package com.ixtatix.datalogging.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixtatix.datalogging.dao.DataLoggingEventDao;
import com.ixtatix.datalogging.dao.DataLoggingEventDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class DataLoggingDatabase_Impl extends DataLoggingDatabase {

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete and VACUUM below block on disk
        // I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs in a transaction so that it is committed or rolled back as a whole.
            writableDatabase.execSQL("DELETE FROM `godzilla_events`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The transaction ends first, even when the delete failed. A full WAL checkpoint then
            // copies logged changes into the main file.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so compaction runs only when no outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The tracker watches only godzilla_events, with no shadow tables and no views, so
        // observers fire only for writes to that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "godzilla_events");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 1 has to match the @Database version. The two strings after the
        // delegate are the identity hash and the legacy hash, which Room compares with the values
        // stored in the file to detect schema changes.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                        // This column list has to match the TableInfo built in onValidateSchema.
                        // EventId is the primary key, and ConsentKey through Properties may be
                        // null.
                        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `godzilla_events` (`EventId` TEXT NOT NULL, `EventName` TEXT NOT NULL, `EventOccurredAt` INTEGER NOT NULL, `EventVersion` TEXT NOT NULL, `SchemaVersion` TEXT NOT NULL, `ApplicationName` TEXT NOT NULL, `ApplicationVersion` TEXT NOT NULL, `ApplicationPlatform` TEXT NOT NULL, `ApplicationInstallationId` TEXT NOT NULL, `BrandId` TEXT NOT NULL, `MarketId` TEXT NOT NULL, `ConsentKey` TEXT, `TestIdentifier` TEXT, `MachineId` TEXT, `IdentityProvider` TEXT, `Identity` TEXT, `Device` TEXT, `OtherDevices` TEXT, `Properties` TEXT, PRIMARY KEY(`EventId`))");
                        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // Row 42 of room_master_table stores the identity hash, so a later open
                        // can tell whether the schema changed.
                        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '758c9184d5da5f3c2393324e3f5b3b77')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `godzilla_events`");
                        // mCallbacks may be null when none were registered. Otherwise each one
                        // hears of the destructive migration after the drop.
                        if (DataLoggingDatabase_Impl.this.mCallbacks != null) {
                            int size = DataLoggingDatabase_Impl.this.mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                DataLoggingDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                        if (DataLoggingDatabase_Impl.this.mCallbacks != null) {
                            int size = DataLoggingDatabase_Impl.this.mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                DataLoggingDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                        // The open database is stored before the invalidation tracker and the
                        // callbacks run, so they see a live handle.
                        DataLoggingDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                        DataLoggingDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                        if (DataLoggingDatabase_Impl.this.mCallbacks != null) {
                            int size = DataLoggingDatabase_Impl.this.mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                DataLoggingDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                        // Describes the table this code expects to find. In TableInfo.Column, the
                        // boolean means not-null and the number after it is the 1-based position
                        // in the primary key, with 0 meaning not part of it.
                        HashMap hashMap = new HashMap(19);
                        // EventId is the only column at primary key position 1, so the key has a
                        // single column.
                        hashMap.put("EventId", new TableInfo.Column("EventId", "TEXT", true, 1, null, 1));
                        hashMap.put("EventName", new TableInfo.Column("EventName", "TEXT", true, 0, null, 1));
                        hashMap.put("EventOccurredAt", new TableInfo.Column("EventOccurredAt", "INTEGER", true, 0, null, 1));
                        hashMap.put("EventVersion", new TableInfo.Column("EventVersion", "TEXT", true, 0, null, 1));
                        hashMap.put("SchemaVersion", new TableInfo.Column("SchemaVersion", "TEXT", true, 0, null, 1));
                        hashMap.put("ApplicationName", new TableInfo.Column("ApplicationName", "TEXT", true, 0, null, 1));
                        hashMap.put("ApplicationVersion", new TableInfo.Column("ApplicationVersion", "TEXT", true, 0, null, 1));
                        hashMap.put("ApplicationPlatform", new TableInfo.Column("ApplicationPlatform", "TEXT", true, 0, null, 1));
                        hashMap.put("ApplicationInstallationId", new TableInfo.Column("ApplicationInstallationId", "TEXT", true, 0, null, 1));
                        hashMap.put("BrandId", new TableInfo.Column("BrandId", "TEXT", true, 0, null, 1));
                        hashMap.put("MarketId", new TableInfo.Column("MarketId", "TEXT", true, 0, null, 1));
                        // The not-null flag turns false here and stays false for the remaining
                        // eight columns, matching the nullable columns in the CREATE statement.
                        hashMap.put("ConsentKey", new TableInfo.Column("ConsentKey", "TEXT", false, 0, null, 1));
                        hashMap.put("TestIdentifier", new TableInfo.Column("TestIdentifier", "TEXT", false, 0, null, 1));
                        hashMap.put("MachineId", new TableInfo.Column("MachineId", "TEXT", false, 0, null, 1));
                        hashMap.put("IdentityProvider", new TableInfo.Column("IdentityProvider", "TEXT", false, 0, null, 1));
                        hashMap.put("Identity", new TableInfo.Column("Identity", "TEXT", false, 0, null, 1));
                        hashMap.put("Device", new TableInfo.Column("Device", "TEXT", false, 0, null, 1));
                        hashMap.put("OtherDevices", new TableInfo.Column("OtherDevices", "TEXT", false, 0, null, 1));
                        hashMap.put("Properties", new TableInfo.Column("Properties", "TEXT", false, 0, null, 1));
                        TableInfo tableInfo = new TableInfo("godzilla_events", hashMap, new HashSet(0), new HashSet(0));
                        TableInfo read = TableInfo.read(supportSQLiteDatabase, "godzilla_events");
                        // The table has no foreign keys and no indices, so any difference in a
                        // column's name, type, nullability or key position fails validation. The
                        // message gives the expected and the found layouts.
                        if (!tableInfo.equals(read)) {
                            return new RoomOpenHelper.ValidationResult(false, "godzilla_events(com.ixtatix.godzilla.common.db.GodzillaEventDatabaseEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                    }
                }, "758c9184d5da5f3c2393324e3f5b3b77", "9cc959d9ab45a27d462c5a2a605e16cc");
        // The helper config takes the file name and context from Room's configuration, with the
        // RoomOpenHelper as its callback. The configured factory creates the actual helper.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(callback);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public DataLoggingEventDao eventDao() {
        DataLoggingEventDao bVar;
        // Double-checked locking: the first check avoids the lock once the DAO exists. The second
        // check, inside the lock, makes racing threads share one DataLoggingEventDao_Impl.
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            if (this.eventDao == null) {
                this.eventDao = new DataLoggingEventDao_Impl(this);
            }
            bVar = this.eventDao;
        }
        return bVar;
    }

    /**
     * volatile makes the finished DAO visible to threads that read it without taking the lock.
     */
    public volatile DataLoggingEventDao eventDao;
}

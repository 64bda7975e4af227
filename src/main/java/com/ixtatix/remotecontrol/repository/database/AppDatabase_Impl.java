/*
 * Room database implementation behind AppDatabase. createOpenHelper gives Room a delegate that
 * creates, drops and checks the ifttt_notification_log table, and that on open stores the database
 * and starts the invalidation tracker before the registered callbacks run. iftttEventsDao builds
 * one shared DAO on first use, and clearAllTables empties the table in a transaction and then
 * reclaims space.
 */
package com.ixtatix.remotecontrol.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ifttt3.IftttDao;
import app.ifttt3.IftttDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Room implementation of AppDatabase (what Room's annotation processor makes; the build runs
 * none): the table ifttt_notification_log (id generated, receivedTime, message, ttsMessage) and
 * its DAO IftttDaoImpl. Room.databaseBuilder finds this class by the name AppDatabase_Impl.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Stored in room_master_table when the tables are created; Room compares the stored value with
     * this one on open to tell whether the schema matches.
     */
    private static final String IDENTITY_HASH = "5b1e8d0c7a3f4e6b9c2d1a0f8e7b6c5d";

    /**
     * volatile so the unlocked first check in iftttEventsDao sees a DAO fully built by another
     * thread.
     */
    private volatile IftttDao _iftttDao;

    @Override
    public IftttDao iftttEventsDao() {
        if (_iftttDao != null) {
            return _iftttDao;
        }
        // The second check under the lock stops two threads that both saw null from each building
        // a DAO, so every caller gets the same instance.
        synchronized (this) {
            if (_iftttDao == null) {
                _iftttDao = new IftttDaoImpl(this);
            }
            return _iftttDao;
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 matches @Database(version = 1); Room weighs it against the version on
        // disk when deciding on migration.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // Column types and NOT NULL flags here must agree with onValidateSchema, or an
                // opened database fails validation.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ifttt_notification_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `receivedTime` INTEGER NOT NULL, `message` TEXT NOT NULL, `ttsMessage` TEXT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at the fixed id, so running creation again
                // overwrites the hash instead of adding a row.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `ifttt_notification_log`");
                // Reading mCallbacks once into a local keeps the loop on one list even if the
                // field is reassigned meanwhile.
                List<Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        callback.onDestructiveMigration(database);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase database) {
                List<Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        callback.onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // Set first so the invalidation tracker and the onOpen callbacks find the database
                // already in place.
                mDatabase = database;
                internalInitInvalidationTracker(database);
                List<Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        callback.onOpen(database);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
                // The last argument is the primary key position: 1 for id, 0 for every column
                // outside the key.
                columns.put("id", column("id", "INTEGER", true, 1));
                columns.put("receivedTime", column("receivedTime", "INTEGER", true, 0));
                columns.put("message", column("message", "TEXT", true, 0));
                columns.put("ttsMessage", column("ttsMessage", "TEXT", true, 0));
                TableInfo expected = new TableInfo("ifttt_notification_log", columns,
                        new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo found = TableInfo.read(database, "ifttt_notification_log");
                // Any difference in columns, types, nullability, keys or indices makes validation
                // fail, with both table descriptions in the message.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "ifttt_notification_log\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, "e4c2a0b8d6f41357a9c1e3b5d7f90246");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
        return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "ifttt_notification_log");
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless the configuration allows main-thread queries, because
        // the work below blocks.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `ifttt_notification_log`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally even if the delete fails: the checkpoint flushes the write-ahead
            // log, and VACUUM, which SQLite refuses inside a transaction, runs only when no outer
            // transaction is still open.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }
}

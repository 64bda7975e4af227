/*
 * Opens the single-table device-name database through Room's RoomOpenHelper and hands out one DAO
 * built on it. On first open the delegate creates the table, its unique macAddress index and the
 * identity-hash row. On every later open it validates the table against the expected columns and
 * index, and on each open it forwards lifecycle events to the builder's callbacks. clearAllTables
 * empties the table inside a transaction, then checkpoints and vacuums the file.
 */
package com.ixtatix.sysazo.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.devices.storage.DeviceDao;
import app.devices.storage.RoomDeviceDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Room implementation of SysaZoNamesDatabase (what Room's annotation processor makes; the build
 * runs none): the table streaming_devices_names_table with its unique macAddress index, as
 * MIGRATION_1_2 leaves it, and the hand-written DAO RoomDeviceDao. Room.databaseBuilder finds this
 * class by the name SysaZoNamesDatabase_Impl.
 */
public final class SysaZoNamesDatabase_Impl extends SysaZoNamesDatabase {
    /**
     * Written to room_master_table and passed to RoomOpenHelper, which compares it with the stored
     * value on each open to detect a schema change; the two uses must stay identical.
     */
    private static final String IDENTITY_HASH = "6d1f0c3f2b8e4a5c9e7d2a1b0c4f8e31";
    private static final String TABLE = "streaming_devices_names_table";

    /**
     * Volatile so the unlocked null check in deviceDao sees a fully built DAO published by another
     * thread.
     */
    private volatile DeviceDao _deviceDao;

    @Override
    public DeviceDao deviceDao() {
        // Fast path once the DAO exists, taken without the lock.
        if (_deviceDao != null) {
            return _deviceDao;
        }
        // Second check under the lock so two threads racing on first use still share one
        // RoomDeviceDao.
        synchronized (this) {
            if (_deviceDao == null) {
                _deviceDao = new RoomDeviceDao(this);
            }
            return _deviceDao;
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 2 must equal the @Database version; RoomOpenHelper compares it with the file's
        // version to decide whether migrations run. The second string after the delegate is the
        // legacy identity hash.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // Runs only on a fresh database; the columns, nullability and bonded's DEFAULT 0
                // must match what onValidateSchema expects, or the next open fails validation.
                database.execSQL("CREATE TABLE IF NOT EXISTS `streaming_devices_names_table` (`macAddress` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceName` TEXT, `bonded` INTEGER NOT NULL DEFAULT 0)");
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_streaming_devices_names_table_macAddress` ON `streaming_devices_names_table` (`macAddress`)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room reads the row with id 42 on later opens to get the stored hash; INSERT OR
                // REPLACE keeps a single row.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Called for a destructive migration, after which RoomOpenHelper recreates the
                // table through createAllTables, so every stored name is lost.
                database.execSQL("DROP TABLE IF EXISTS `streaming_devices_names_table`");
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
                // Stores the opened database and sets up invalidation tracking before any callback
                // gets it, so code run in onOpen callbacks already sees change tracking.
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
                // Each column records type, not-null, primary-key position (id is 1, the others 0)
                // and default value, e.g. bonded must be NOT NULL with default "0".
                HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
                columns.put("macAddress", new TableInfo.Column("macAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("bonded", new TableInfo.Column("bonded", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.Index> indices = new HashSet<>(1);
                indices.add(new TableInfo.Index("index_streaming_devices_names_table_macAddress", true, Arrays.asList("macAddress")));
                TableInfo expected = new TableInfo(TABLE, columns, new HashSet<TableInfo.ForeignKey>(0), indices);
                TableInfo found = TableInfo.read(database, TABLE);
                // TableInfo.read gets the actual table from SQLite; on any difference
                // RoomOpenHelper throws with this message showing both expected and found schemas.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "streaming_devices_names_table(app.database.entity.StreamingDeviceNameEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, "0b5e9f7c4d2a61e83c7f5a9d1e2b4c68");
        // RoomOpenHelper becomes the callback of the platform open helper built by the configured
        // factory, under the database file name from the builder.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no views or shadow tables, so both maps are empty and only this one table is
        // observed for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLE);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since deleting and vacuuming block.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `streaming_devices_names_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends so the deletions are written back from the WAL.
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }
}

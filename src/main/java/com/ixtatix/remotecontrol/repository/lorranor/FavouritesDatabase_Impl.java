/*
 * Builds and checks the SQLite schema behind FavouritesDatabase and hands out its single DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, open and validate
 * the three tables. It then asks the configured factory for the helper that the RoomDatabase opens
 * the file through. onOpen turns foreign key enforcement on, so a favourite_device_join row can be
 * written only once its device and favourite rows exist, and a device or favourite can't be
 * deleted while a join row still names it. The invalidation tracker watches all three tables, and
 * clearAllTables empties them in one transaction.
 */
package com.ixtatix.remotecontrol.repository.lorranor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.rx.mapping.LorranorDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of FavouritesDatabase (what Room's annotation processor makes; the build
 * runs none): the tables lorranor_device, lorranor_favourites (the band attenuation embedded as
 * bassDb, midDb, trebleDb; enums as their names) and favourite_device_join (primary key deviceId +
 * favouriteId, foreign keys to both), and the hand-written DAO LorranorDao_Impl. Room.databaseBuilder
 * finds this class by the name FavouritesDatabase_Impl.
 */
public final class FavouritesDatabase_Impl extends FavouritesDatabase {
    /**
     * Written into room_master_table when the tables are created and given to RoomOpenHelper,
     * which compares the stored value with it when the file opens; a file whose stored value
     * matches neither string passed to RoomOpenHelper is rejected rather than read.
     */
    private static final String IDENTITY_HASH = "3a7c1e5f9b2d4806a1c3e5f7092b4d6e";

    /**
     * Volatile so that a DAO built under the lock in lorranorDao is seen fully built by threads
     * that read it without the lock.
     */
    private volatile LorranorDao _lorranorDao;

    @Override
    public LorranorDao lorranorDao() {
        if (_lorranorDao != null) {
            return _lorranorDao;
        }
        // Checked again under the lock, so two threads that both pass the first check still build
        // only one LorranorDao_Impl for this database.
        synchronized (this) {
            if (_lorranorDao == null) {
                _lorranorDao = new LorranorDao_Impl(this);
            }
            return _lorranorDao;
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1, the same as in the @Database annotation; RoomOpenHelper drives these
        // callbacks as the file is created, migrated or opened.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `lorranor_device` (`serialNumber` TEXT, `programId` INTEGER NOT NULL, `programName` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Band attenuation is stored flat as bassDb, midDb and trebleDb, booleans as
                // INTEGER 0 or 1 and enums as TEXT; AUTOINCREMENT keeps SQLite from reusing the id
                // of a deleted favourite.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lorranor_favourites` (`favouriteName` TEXT NOT NULL, `volume` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `side` TEXT NOT NULL, `isModulationEnabled` INTEGER NOT NULL, `modulationType` TEXT NOT NULL, `type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `bassDb` INTEGER NOT NULL, `midDb` INTEGER NOT NULL, `trebleDb` INTEGER NOT NULL)");
                // The composite key allows each device and favourite pair once; NO ACTION means
                // that, with foreign keys on, deleting a referenced device or favourite fails
                // instead of cascading.
                database.execSQL("CREATE TABLE IF NOT EXISTS `favourite_device_join` (`deviceId` TEXT NOT NULL, `favouriteId` INTEGER NOT NULL, PRIMARY KEY(`deviceId`, `favouriteId`), FOREIGN KEY(`favouriteId`) REFERENCES `lorranor_favourites`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`deviceId`) REFERENCES `lorranor_device`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash that RoomOpenHelper reads back on later opens.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `lorranor_device`");
                database.execSQL("DROP TABLE IF EXISTS `lorranor_favourites`");
                database.execSQL("DROP TABLE IF EXISTS `favourite_device_join`");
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
                mDatabase = database;
                // The join rows refer to their device and favourite.
                database.execSQL("PRAGMA foreign_keys = ON");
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
                // Each expected column gives its type, whether it is NOT NULL and its position in
                // the primary key, 0 when it is not part of it.
                HashMap<String, TableInfo.Column> devices = new HashMap<>(4);
                devices.put("serialNumber", column("serialNumber", "TEXT", false, 0));
                devices.put("programId", column("programId", "INTEGER", true, 0));
                devices.put("programName", column("programName", "TEXT", false, 0));
                devices.put("id", column("id", "TEXT", true, 1));
                RoomOpenHelper.ValidationResult result = validate(database, "lorranor_device", devices,
                        new HashSet<TableInfo.ForeignKey>(0));
                // Stops at the first table that differs, so the message names only that table.
                if (!result.isValid) {
                    return result;
                }
                HashMap<String, TableInfo.Column> favourites = new HashMap<>(12);
                favourites.put("favouriteName", column("favouriteName", "TEXT", true, 0));
                favourites.put("volume", column("volume", "INTEGER", true, 0));
                favourites.put("isMuted", column("isMuted", "INTEGER", true, 0));
                favourites.put("side", column("side", "TEXT", true, 0));
                favourites.put("isModulationEnabled", column("isModulationEnabled", "INTEGER", true, 0));
                favourites.put("modulationType", column("modulationType", "TEXT", true, 0));
                favourites.put("type", column("type", "TEXT", true, 0));
                favourites.put("id", column("id", "INTEGER", true, 1));
                favourites.put("time", column("time", "INTEGER", true, 0));
                favourites.put("bassDb", column("bassDb", "INTEGER", true, 0));
                favourites.put("midDb", column("midDb", "INTEGER", true, 0));
                favourites.put("trebleDb", column("trebleDb", "INTEGER", true, 0));
                result = validate(database, "lorranor_favourites", favourites, new HashSet<TableInfo.ForeignKey>(0));
                if (!result.isValid) {
                    return result;
                }
                HashMap<String, TableInfo.Column> joins = new HashMap<>(2);
                // Positions 1 and 2 follow the order in PRIMARY KEY(deviceId, favouriteId).
                joins.put("deviceId", column("deviceId", "TEXT", true, 1));
                joins.put("favouriteId", column("favouriteId", "INTEGER", true, 2));
                HashSet<TableInfo.ForeignKey> keys = new HashSet<>(2);
                keys.add(new TableInfo.ForeignKey("lorranor_favourites", "NO ACTION", "NO ACTION",
                        Arrays.asList("favouriteId"), Arrays.asList("id")));
                keys.add(new TableInfo.ForeignKey("lorranor_device", "NO ACTION", "NO ACTION",
                        Arrays.asList("deviceId"), Arrays.asList("id")));
                return validate(database, "favourite_device_join", joins, keys);
            }
        }, IDENTITY_HASH, "9d2b6f4a8c0e1357b9d1f3a5c7e9024b");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
        return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase database, String table,
                                                            Map<String, TableInfo.Column> columns, Set<TableInfo.ForeignKey> keys) {
        // No indices are expected because the CREATE statements make none; a mismatch returns a
        // result whose message shows the expected and the found table side by side.
        TableInfo expected = new TableInfo(table, columns, keys, new HashSet<TableInfo.Index>(0));
        TableInfo found = TableInfo.read(database, table);
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views; observers are told of changes to these three tables.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "lorranor_device", "lorranor_favourites", "favourite_device_join");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Defers foreign key checks to commit, when all three tables are empty, so no delete
            // in between fails on a row that still refers to another.
            database.execSQL("PRAGMA defer_foreign_keys = TRUE");
            database.execSQL("DELETE FROM `favourite_device_join`");
            database.execSQL("DELETE FROM `lorranor_device`");
            database.execSQL("DELETE FROM `lorranor_favourites`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction ends, a full WAL checkpoint writes the deletions into the main
            // file; the cursor is closed at once because only the side effect is wanted.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM can't run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }
}

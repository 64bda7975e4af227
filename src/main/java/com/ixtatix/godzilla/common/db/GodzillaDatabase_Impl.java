/*
 * Backs GodzillaDatabase with two SQLite tables: analytics events, and the last serial number for
 * each event name. createOpenHelper builds a RoomOpenHelper delegate that creates, drops,
 * validates and opens the version 5 schema when Room first opens the file. The DAO getters build
 * their DAOs lazily against this instance. createInvalidationTracker names both tables so Room can
 * report writes to them, and clearAllTables empties both in one transaction.
 */
package com.ixtatix.godzilla.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.analytics.store.EventDao;
import app.analytics.store.EventDaoImpl;
import app.analytics.store.SerialNumberDao;
import app.analytics.store.SerialNumberDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The Room implementation of GodzillaDatabase (what Room's annotation processor makes; the build
 * runs none): the tables godzilla_events (with the index GodzillaEventPriorityIndex) and
 * event_type_serial_number, and the two hand-written DAOs EventDaoImpl and SerialNumberDaoImpl.
 * Room.databaseBuilder finds this class by the name GodzillaDatabase_Impl.
 */
public final class GodzillaDatabase_Impl extends GodzillaDatabase {
    /**
     * Identity hash of this schema: createAllTables writes it into room_master_table, and every
     * open compares it with the stored row. If the stored hash differs, Room refuses to use the
     * database.
     */
    private static final String IDENTITY_HASH = "b9c16ca1273b3e90eefa539aae3edead";

    /**
     * Volatile, so a DAO built under the lock in eventsDao is fully visible to threads that read
     * it on the unlocked fast path.
     */
    private volatile EventDao _eventDao;
    private volatile SerialNumberDao _serialNumberDao;

    @Override
    public EventDao eventsDao() {
        // Fast path: once the DAO is set, it is returned without locking, and each DAO is built at
        // most once per database instance.
        if (_eventDao != null) {
            return _eventDao;
        }
        synchronized (this) {
            // Checked again under the lock: two threads that both saw null queue here, and the
            // second one gets the first one's DAO instead of building another.
            if (_eventDao == null) {
                _eventDao = new EventDaoImpl(this);
            }
            return _eventDao;
        }
    }

    @Override
    public SerialNumberDao serialNumberDao() {
        if (_serialNumberDao != null) {
            return _serialNumberDao;
        }
        synchronized (this) {
            if (_serialNumberDao == null) {
                _serialNumberDao = new SerialNumberDaoImpl(this);
            }
            return _serialNumberDao;
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version that Room compares with the file's stored version. A lower stored version runs
        // the configured migrations and then onValidateSchema. If destructive fallback is allowed
        // and no migration fits, Room runs dropAllTables and then createAllTables instead.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // Types and NOT NULL flags here must match the Column entries in onValidateSchema.
                // For example, EventSerialNumber is the only INTEGER column created without NOT
                // NULL, and onValidateSchema declares it with notNull false.
                database.execSQL("CREATE TABLE IF NOT EXISTS `godzilla_events` (`EventId` TEXT NOT NULL, `EventName` TEXT NOT NULL, `EventOccurredAt` INTEGER NOT NULL, `EventSerialNumber` INTEGER, `GodzillaEventType` INTEGER NOT NULL, `GodzillaEventPriority` INTEGER NOT NULL, `EventVersion` TEXT, `SchemaVersion` TEXT, `ApplicationName` TEXT, `ApplicationVersion` TEXT, `ApplicationPlatform` TEXT, `ApplicationInstallationId` TEXT, `BrandId` TEXT, `MarketId` TEXT, `ConsentKey` TEXT, `TestIdentifier` TEXT, `MachineId` TEXT, `IdentityProvider` TEXT, `Identity` TEXT, `Device` TEXT, `OtherDevices` TEXT, `Properties` TEXT, PRIMARY KEY(`EventId`))");
                // Non-unique index on the priority column. onValidateSchema expects this exact
                // name, so renaming it in only one place fails validation after a migration.
                database.execSQL("CREATE INDEX IF NOT EXISTS `GodzillaEventPriorityIndex` ON `godzilla_events` (`GodzillaEventPriority`)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `event_type_serial_number` (`EventName` TEXT NOT NULL, `LastEventSerialNumber` INTEGER NOT NULL, PRIMARY KEY(`EventName`))");
                // Room's bookkeeping table: the row with id 42 holds the identity hash.
                // dropAllTables leaves this table in place, so INSERT OR REPLACE overwrites that
                // row when the tables are recreated.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Only the two entity tables are dropped, losing all their rows; registered
                // callbacks are then told of the destructive migration.
                database.execSQL("DROP TABLE IF EXISTS `godzilla_events`");
                database.execSQL("DROP TABLE IF EXISTS `event_type_serial_number`");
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
                // mDatabase is set first; internalInitInvalidationTracker then sets up the
                // tracking Room uses to report writes to the tables named in
                // createInvalidationTracker.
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

            // Runs after migrations. It builds the expected shape of each table and compares it
            // with what TableInfo.read finds in the file. The first mismatch returns false with
            // both shapes in the message, and Room turns that result into an exception.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap<String, TableInfo.Column> eventColumns = new HashMap<>(22);
                // The arguments are name, type affinity, not-null flag, primary-key position,
                // default value and origin. EventId has position 1 as the only key column; every
                // other column has 0, which means it is not part of the key.
                eventColumns.put("EventId", new TableInfo.Column("EventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("EventName", new TableInfo.Column("EventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("EventOccurredAt", new TableInfo.Column("EventOccurredAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("EventSerialNumber", new TableInfo.Column("EventSerialNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("GodzillaEventType", new TableInfo.Column("GodzillaEventType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("GodzillaEventPriority", new TableInfo.Column("GodzillaEventPriority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("EventVersion", new TableInfo.Column("EventVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("SchemaVersion", new TableInfo.Column("SchemaVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("ApplicationName", new TableInfo.Column("ApplicationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("ApplicationVersion", new TableInfo.Column("ApplicationVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("ApplicationPlatform", new TableInfo.Column("ApplicationPlatform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("ApplicationInstallationId", new TableInfo.Column("ApplicationInstallationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("BrandId", new TableInfo.Column("BrandId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("MarketId", new TableInfo.Column("MarketId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("ConsentKey", new TableInfo.Column("ConsentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("TestIdentifier", new TableInfo.Column("TestIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("MachineId", new TableInfo.Column("MachineId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("IdentityProvider", new TableInfo.Column("IdentityProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("Identity", new TableInfo.Column("Identity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("Device", new TableInfo.Column("Device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("OtherDevices", new TableInfo.Column("OtherDevices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                eventColumns.put("Properties", new TableInfo.Column("Properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The index entry holds its name, its unique flag (false) and its columns. A found
                // index with another name or a UNIQUE flag makes the two shapes unequal.
                HashSet<TableInfo.Index> eventIndices = new HashSet<>(1);
                eventIndices.add(new TableInfo.Index("GodzillaEventPriorityIndex", false, Arrays.asList("GodzillaEventPriority")));
                TableInfo expectedEvents = new TableInfo("godzilla_events", eventColumns, new HashSet<TableInfo.ForeignKey>(0), eventIndices);
                TableInfo foundEvents = TableInfo.read(database, "godzilla_events");
                if (!expectedEvents.equals(foundEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "godzilla_events(app.analytics.store.GodzillaEventDatabaseEntity).\n Expected:\n" + expectedEvents + "\n Found:\n" + foundEvents);
                }
                HashMap<String, TableInfo.Column> serialColumns = new HashMap<>(2);
                // EventName is the primary key (position 1), so each event name has one
                // LastEventSerialNumber row.
                serialColumns.put("EventName", new TableInfo.Column("EventName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                serialColumns.put("LastEventSerialNumber", new TableInfo.Column("LastEventSerialNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expectedSerials = new TableInfo("event_type_serial_number", serialColumns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo foundSerials = TableInfo.read(database, "event_type_serial_number");
                if (!expectedSerials.equals(foundSerials)) {
                    return new RoomOpenHelper.ValidationResult(false, "event_type_serial_number(app.analytics.store.EventTypeSerialNumberEntity).\n Expected:\n" + expectedSerials + "\n Found:\n" + foundSerials);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, "f68bc12116bc55a057676cfa51d28752");
        // The builder's file name and this RoomOpenHelper as callback go to the configured
        // factory, so the file's create, upgrade and open events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views. Room watches the two table names
        // given here to tell observing queries that rows changed.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
                "godzilla_events", "event_type_serial_number");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together or not at all: if the second one throws, endTransaction
            // in the finally block rolls back the first.
            super.beginTransaction();
            database.execSQL("DELETE FROM `godzilla_events`");
            database.execSQL("DELETE FROM `event_type_serial_number`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint copies the write-ahead log into the main file. The cursor it returns
            // is closed at once, since only the side effect matters.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when this call was nested in
            // an outer transaction that endTransaction left open; otherwise it shrinks the file.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }
}

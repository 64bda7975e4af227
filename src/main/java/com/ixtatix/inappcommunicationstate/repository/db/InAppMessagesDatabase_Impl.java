/*
 * Implements the message database: hands out a single lazily created MessageDao, tracks changes to
 * its one table, and wipes it in clearAllTables. createOpenHelper supplies a delegate that
 * creates, drops and checks the schema and relays open, create and destructive-migration events to
 * the registered callbacks. The identity hash written into room_master_table matches the one
 * passed to RoomOpenHelper, which is how Room tells whether the stored schema matches this one.
 */
package com.ixtatix.inappcommunicationstate.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.welrafen.provider.room.MessageDao;
import app.welrafen.provider.room.MessageDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class InAppMessagesDatabase_Impl extends InAppMessagesDatabase {

    /**
     * Volatile so the unlocked read in messageDao sees a fully assigned DAO set by another thread.
     */
    public volatile MessageDao _messageDao;

    // Gives the open helper delegate access to the registered callbacks.
    public static List getCallbacks(InAppMessagesDatabase_Impl database) {
        return database.mCallbacks;
    }

    /**
     * Double-checked locking: the fast path skips the lock once set, and the second null check
     * inside the lock stops two racing threads from each creating a DAO.
     */
    public MessageDao messageDao() {
        MessageDao dao = this._messageDao;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this._messageDao == null) {
                    this._messageDao = (MessageDao) (new MessageDaoImpl((InAppMessagesDatabase) this));
                }

                dao = this._messageDao;
            }

            return dao;
        }
    }

    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // No shadow or view tables; only in_app_communication_messages is watched for
        // invalidation.
        InvalidationTracker tracker = new InvalidationTracker((RoomDatabase) this, shadowTablesMap, viewTables, new String[]{"in_app_communication_messages"});
        return tracker;
    }

    /**
     * Deletes every row inside a transaction and throws if called on the main thread.
     */
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();

        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `in_app_communication_messages`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpoints the write-ahead log so deleted pages are flushed before vacuuming.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }

        }

    }

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version 1 given here must equal the version in the @Database annotation.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, (RoomOpenHelper.Delegate) (new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase database) {
                // Column types and nullability here must agree with the TableInfo built in
                // onValidateSchema, or validation fails.
                database.execSQL("CREATE TABLE IF NOT EXISTS `in_app_communication_messages` (`id` TEXT NOT NULL, `header` TEXT NOT NULL, `content` TEXT NOT NULL, `contentDescription` TEXT NOT NULL, `link` TEXT NOT NULL, `linkLabel` TEXT NOT NULL, `expiryTimeUtc` INTEGER NOT NULL, `lastModifiedAt` INTEGER NOT NULL, `broadcastDate` INTEGER NOT NULL, `type` INTEGER NOT NULL, `notificationId` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash that RoomOpenHelper compares on open to detect a
                // schema change.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29ee4497d029f30814347e28b41cceb3')");
            }

            // After dropping the table, each callback is told of the destructive migration.
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `in_app_communication_messages`");
                List callbacks = InAppMessagesDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; ++i) {
                        ((Callback) ((InAppMessagesDatabase_Impl) InAppMessagesDatabase_Impl.this).mCallbacks.get(i)).onDestructiveMigration(database);
                    }
                }

            }

            public void onCreate(SupportSQLiteDatabase database) {
                List callbacks = InAppMessagesDatabase_Impl.getCallbacks(InAppMessagesDatabase_Impl.this);
                if (callbacks != null) {
                    int size = InAppMessagesDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        ((Callback) ((InAppMessagesDatabase_Impl) InAppMessagesDatabase_Impl.this).mCallbacks.get(i)).onCreate(database);
                    }
                }

            }

            public void onOpen(SupportSQLiteDatabase database) {
                // Stores the database and starts the invalidation tracker before callbacks run, so
                // callbacks see a ready database.
                mDatabase = database;
                internalInitInvalidationTracker(database);
                List callbacks = InAppMessagesDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; ++i) {
                        ((Callback) ((InAppMessagesDatabase_Impl) InAppMessagesDatabase_Impl.this).mCallbacks.get(i)).onOpen(database);
                    }
                }

            }

            public void onPreMigrate(SupportSQLiteDatabase database) {
                DBUtil.dropFtsSyncTriggers(database);
            }

            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            // Builds the expected table: twelve non-null columns, id at primary-key position 1,
            // the rest at 0, no foreign keys or indices. A mismatch with the table read from disk
            // yields an invalid result with both descriptions.
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap columns = new HashMap(12);
                columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
                columns.put("header", new TableInfo.Column("header", "TEXT", true, 0, (String) null, 1));
                columns.put("content", new TableInfo.Column("content", "TEXT", true, 0, (String) null, 1));
                columns.put("contentDescription", new TableInfo.Column("contentDescription", "TEXT", true, 0, (String) null, 1));
                columns.put("link", new TableInfo.Column("link", "TEXT", true, 0, (String) null, 1));
                columns.put("linkLabel", new TableInfo.Column("linkLabel", "TEXT", true, 0, (String) null, 1));
                columns.put("expiryTimeUtc", new TableInfo.Column("expiryTimeUtc", "INTEGER", true, 0, (String) null, 1));
                columns.put("lastModifiedAt", new TableInfo.Column("lastModifiedAt", "INTEGER", true, 0, (String) null, 1));
                columns.put("broadcastDate", new TableInfo.Column("broadcastDate", "INTEGER", true, 0, (String) null, 1));
                columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, (String) null, 1));
                columns.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, (String) null, 1));
                columns.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, (String) null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("in_app_communication_messages", columns, foreignKeys, indices);
                TableInfo found = TableInfo.read(database, "in_app_communication_messages");
                if (!expected.equals(found)) {
                    boolean valid = false;
                    String message = "in_app_communication_messages(com.ixtatix.inappcommunicationstate.repository.DbMessage).\n Expected:\n" + expected + "\n Found:\n" + found;
                    return new RoomOpenHelper.ValidationResult(valid, message);
                } else {
                    boolean valid = true;
                    return new RoomOpenHelper.ValidationResult(valid, (String) null);
                }
            }
        }), "29ee4497d029f30814347e28b41cceb3", "3c8bf76e3b9c411038e45ba4fb03411e");
        // The RoomOpenHelper is the SQLite callback, so opening the database triggers the delegate
        // methods above.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(helperConfiguration);
        return helper;
    }


}

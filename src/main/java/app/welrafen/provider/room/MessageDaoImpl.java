/*
 * Implements the message queries by hand against the Room database, one method per query. Reads
 * build SQL with one placeholder per requested type, bind the time and the type codes, and hand a
 * cursor-reading callable to RxRoom. RxRoom reruns that callable whenever the messages table
 * changes for the Flowables, and runs it once for the Single. Writes wrap a statement in a
 * Completable that runs inside a transaction when subscribed. Conversion between MessageType and
 * its stored integer goes through the shared MessageTypeConverter, both when binding and when
 * reading rows.
 */
package app.welrafen.provider.room;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.welrafen.data.DbMessage;

import com.ixtatix.inappcommunicationstate.model.MessageType;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageDaoImpl implements MessageDao {
    public final RoomDatabase database;
    /**
     * Built in the constructor; each insert call binds every entity into its INSERT OR REPLACE
     * statement.
     */
    public final EntityInsertionAdapter<DbMessage> insertionAdapter;
    /**
     * The same converter encodes types when binding and decodes them when reading, so the type
     * column holds the enum's code.
     */
    public final MessageTypeConverter typeConverter = new MessageTypeConverter();
    /**
     * A single UPDATE statement is shared across calls; each use acquires it and releases it
     * afterwards so it can be used again.
     */
    public final SharedSQLiteStatement updateReadStatement;

    /**
     * Prepares the insert and update statements up front against the given database, which every
     * query and transaction then uses.
     */
    public MessageDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<DbMessage>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE means a message whose id already exists overwrites the stored row,
                // including its read flag, instead of failing the insert.
                return "INSERT OR REPLACE INTO `in_app_communication_messages` (`id`,`header`,`content`,`contentDescription`,`link`,`linkLabel`,`expiryTimeUtc`,`lastModifiedAt`,`broadcastDate`,`type`,`notificationId`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbMessage dbMessage) {
                // Placeholders are 1-based and follow the column order above; each nullable text
                // field binds NULL in place of a string.
                String id = dbMessage.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String header = dbMessage.header;
                if (header == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, header);
                }
                String content = dbMessage.content;
                if (content == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, content);
                }
                String contentDescription = dbMessage.contentDescription;
                if (contentDescription == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, contentDescription);
                }
                String link = dbMessage.link;
                if (link == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, link);
                }
                String linkLabel = dbMessage.linkLabel;
                if (linkLabel == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, linkLabel);
                }
                statement.bindLong(7, dbMessage.expiryTimeUtc);
                statement.bindLong(8, dbMessage.lastModifiedAt);
                statement.bindLong(9, dbMessage.broadcastDate);
                // The type is stored as its code and isRead as 1 or 0, matching how the read
                // queries decode rows.
                statement.bindLong(10, (long) MessageDaoImpl.this.typeConverter.toCode(dbMessage.type));
                statement.bindLong(11, (long) dbMessage.notificationId);
                statement.bindLong(12, dbMessage.isRead ? 1 : 0);
            }
        };
        this.updateReadStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE in_app_communication_messages SET isRead = ? where id= ?";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM in_app_communication_messages";
            }
        };
    }

    @Override
    public Completable insertMessages(final DbMessage... messages) {
        // Nothing touches the database until the Completable is subscribed, and each subscription
        // inserts again.
        return Completable.fromCallable((Callable<?>) new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The whole batch runs in one transaction: if any row fails, endTransaction runs
                // without setTransactionSuccessful and none of the batch is kept.
                MessageDaoImpl.this.database.beginTransaction();
                try {
                    MessageDaoImpl.this.insertionAdapter.insert(messages);
                    MessageDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    MessageDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Flowable<List<DbMessage>> getActiveMessages(long now, MessageType... types) {
        // The SQL is built at call time because the IN list needs one placeholder per type; for
        // example, two types give type IN (?,?).
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT ");
        builder.append("*");
        builder.append(" FROM in_app_communication_messages WHERE expiryTimeUtc > ");
        builder.append("?");
        builder.append(" AND type IN (");
        int length = types.length;
        StringUtil.appendPlaceholders(builder, length);
        builder.append(") ORDER BY broadcastDate DESC");
        // The argument count is the number of types plus one for now. With two types, now binds at
        // position 1 and the codes at 2 and 3. With no types the list is empty, which SQLite
        // treats as matching nothing, so the stream emits empty lists.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(builder.toString(), length + 1);
        roomQuery.bindLong(1, now);
        int argIndex = 2;
        int typeCount = types.length;
        int typeIndex = 0;
        while (typeIndex < typeCount) {
            roomQuery.bindLong(argIndex, (long) this.typeConverter.toCode(types[typeIndex]));
            typeIndex++;
            argIndex++;
        }
        // RxRoom reruns the callable whenever in_app_communication_messages is invalidated, so
        // writes made through this database push a fresh list.
        return RxRoom.createFlowable(this.database, false, new String[]{"in_app_communication_messages"}, new Callable<List<DbMessage>>() {
            @Override
            public void finalize() {
                roomQuery.release();
            }

            @Override
            public List<DbMessage> call() throws Exception {
                Cursor cursor = DBUtil.query(MessageDaoImpl.this.database, roomQuery, false, null);
                try {
                    // Column indexes are looked up by name on each run, so the code does not rely
                    // on the column order of SELECT *; a missing column throws.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int headerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "header");
                    int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int contentDescriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentDescription");
                    int linkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int linkLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "linkLabel");
                    int expiryTimeUtcColumn = CursorUtil.getColumnIndexOrThrow(cursor, "expiryTimeUtc");
                    int lastModifiedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedAt");
                    int broadcastDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "broadcastDate");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int notificationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
                    int isReadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                    // Rows keep the order the query gives them, newest broadcast first.
                    ArrayList<DbMessage> messages = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String header = cursor.getString(headerColumn);
                        String content = cursor.getString(contentColumn);
                        String contentDescription = cursor.getString(contentDescriptionColumn);
                        String link = cursor.getString(linkColumn);
                        String linkLabel = cursor.getString(linkLabelColumn);
                        long expiryTimeUtc = cursor.getLong(expiryTimeUtcColumn);
                        long lastModifiedAt = cursor.getLong(lastModifiedAtColumn);
                        long broadcastDate = cursor.getLong(broadcastDateColumn);
                        int typeCode = cursor.getInt(typeColumn);
                        // An unknown stored type code throws NoSuchElementException, which fails
                        // this run of the query.
                        MessageType messageType = MessageDaoImpl.this.typeConverter.fromCode(typeCode);
                        int notificationId = cursor.getInt(notificationIdColumn);
                        // Any nonzero stored value reads as read.
                        boolean isRead = cursor.getInt(isReadColumn) != 0;
                        messages.add(new DbMessage(id, header, content, contentDescription, link, linkLabel, expiryTimeUtc, lastModifiedAt, broadcastDate, messageType, notificationId, isRead));
                    }
                    // Returns an empty list, not null, when nothing matches.
                    return messages;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Completable updateReadStatus(final String messageId, final boolean isRead) {
        return Completable.fromCallable((Callable<?>) new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is acquired for each run and released in the finally block
                // after the transaction ends, so later calls can use it again.
                SupportSQLiteStatement statement = MessageDaoImpl.this.updateReadStatement.acquire();
                statement.bindLong(1, isRead ? 1 : 0);
                // A null id binds NULL, and because an equality test against NULL is never true in
                // SQL, no row is updated.
                if (messageId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, messageId);
                }
                MessageDaoImpl.this.database.beginTransaction();
                try {
                    // Updating an id that does not exist changes no rows and still completes
                    // normally.
                    statement.executeUpdateDelete();
                    MessageDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    MessageDaoImpl.this.database.endTransaction();
                    MessageDaoImpl.this.updateReadStatement.release(statement);
                }
            }
        });
    }

    @Override
    public Flowable<Integer> countUnreadMessages(long now, MessageType... types) {
        StringBuilder builder = StringUtil.newStringBuilder();
        // Uses the same placeholder scheme as getActiveMessages, with isRead = 0 added so only
        // unread live messages of the given types are counted.
        builder.append("SELECT COUNT(id) FROM in_app_communication_messages WHERE isRead = 0 AND expiryTimeUtc > ");
        builder.append("?");
        builder.append(" AND type IN (");
        int length = types.length;
        StringUtil.appendPlaceholders(builder, length);
        builder.append(")");
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(builder.toString(), length + 1);
        roomQuery.bindLong(1, now);
        int argIndex = 2;
        int typeCount = types.length;
        int typeIndex = 0;
        while (typeIndex < typeCount) {
            roomQuery.bindLong(argIndex, (long) this.typeConverter.toCode(types[typeIndex]));
            typeIndex++;
            argIndex++;
        }
        // Re-emits the count whenever the messages table is invalidated, for example after a
        // message is marked read.
        return RxRoom.createFlowable(this.database, false, new String[]{"in_app_communication_messages"}, new Callable<Integer>() {
            @Override
            public void finalize() {
                roomQuery.release();
            }

            @Override
            public Integer call() throws Exception {
                // COUNT yields one row even when nothing matches, so the usual empty result is 0,
                // not null; null remains only if no row or a NULL value comes back.
                Integer count = null;
                Cursor cursor = DBUtil.query(MessageDaoImpl.this.database, roomQuery, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            count = Integer.valueOf(cursor.getInt(0));
                        }
                    }
                    return count;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Single<DbMessage> getMessageById(String messageId) {
        // Unlike the list queries, this SQL is fixed because it has exactly one placeholder.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM in_app_communication_messages WHERE id= ?", 1);
        if (messageId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, messageId);
        }
        // Runs once per subscription and does not track later table changes.
        return RxRoom.createSingle(new Callable<DbMessage>() {
            @Override
            public void finalize() {
                roomQuery.release();
            }

            @Override
            public DbMessage call() throws Exception {
                DbMessage dbMessage;
                Cursor cursor = DBUtil.query(MessageDaoImpl.this.database, roomQuery, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int headerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "header");
                    int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int contentDescriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentDescription");
                    int linkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int linkLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "linkLabel");
                    int expiryTimeUtcColumn = CursorUtil.getColumnIndexOrThrow(cursor, "expiryTimeUtc");
                    int lastModifiedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedAt");
                    int broadcastDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "broadcastDate");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int notificationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
                    int isReadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                    // Only the first row is read.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idColumn);
                        String header = cursor.getString(headerColumn);
                        String content = cursor.getString(contentColumn);
                        String contentDescription = cursor.getString(contentDescriptionColumn);
                        String link = cursor.getString(linkColumn);
                        String linkLabel = cursor.getString(linkLabelColumn);
                        long expiryTimeUtc = cursor.getLong(expiryTimeUtcColumn);
                        long lastModifiedAt = cursor.getLong(lastModifiedAtColumn);
                        long broadcastDate = cursor.getLong(broadcastDateColumn);
                        int typeCode = cursor.getInt(typeColumn);
                        MessageType messageType = MessageDaoImpl.this.typeConverter.fromCode(typeCode);
                        int notificationId = cursor.getInt(notificationIdColumn);
                        boolean isRead = cursor.getInt(isReadColumn) != 0;
                        dbMessage = new DbMessage(id, header, content, contentDescription, link, linkLabel, expiryTimeUtc, lastModifiedAt, broadcastDate, messageType, notificationId, isRead);
                    } else {
                        dbMessage = null;
                    }
                    if (dbMessage != null) {
                        return dbMessage;
                    }
                    // When no row matches, the Single fails with EmptyResultSetException, whose
                    // message carries the SQL, instead of emitting null.
                    throw new EmptyResultSetException("Query returned empty result set: " + roomQuery.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Completable deleteMessagesNotIn(final String... messageIdsToKeep) {
        return Completable.fromCallable((Callable<?>) new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The SQL is built inside the callable, at subscription time, with one placeholder
                // per kept id; for example, two ids give id NOT IN (?,?).
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("DELETE FROM in_app_communication_messages WHERE id NOT IN (");
                // With no ids the list is empty and NOT IN () is true for every row, so the whole
                // table is deleted.
                StringUtil.appendPlaceholders(builder, messageIdsToKeep.length);
                builder.append(")");
                // Compiled fresh on each run because its length varies, and closed in the finally
                // block once the transaction ends.
                SupportSQLiteStatement statement = MessageDaoImpl.this.database.compileStatement(builder.toString());
                int argIndex = 1;
                for (String messageId : messageIdsToKeep) {
                    // A null id binds NULL, and NOT IN over a list that holds NULL is never true,
                    // so no row is deleted in that case.
                    if (messageId == null) {
                        statement.bindNull(argIndex);
                    } else {
                        statement.bindString(argIndex, messageId);
                    }
                    argIndex++;
                }
                MessageDaoImpl.this.database.beginTransaction();
                try {
                    // The delete commits only if executeUpdateDelete returns without throwing.
                    statement.executeUpdateDelete();
                    MessageDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    MessageDaoImpl.this.database.endTransaction();
                    statement.close();
                }
            }
        });
    }
}

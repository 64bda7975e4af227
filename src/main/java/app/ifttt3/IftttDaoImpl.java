/*
 * Room DAO implementation that holds the database and an insertion adapter for notification log
 * rows. InsertLogsCallable reads both fields directly to run inserts inside a transaction.
 */
package app.ifttt3;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class IftttDaoImpl implements IftttDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<IftttNotificationLog> insertionAdapter;

    public IftttDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<IftttNotificationLog>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a new row id. A nonzero id
                // replaces the existing row with that id under OR REPLACE.
                return "INSERT OR REPLACE INTO `ifttt_notification_log` (`id`,`receivedTime`,`message`,`ttsMessage`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, IftttNotificationLog log) {
                // Bind positions 1 to 4 must follow the column order in the statement above.
                supportSQLiteStatement.bindLong(1, log.id);
                supportSQLiteStatement.bindLong(2, log.receivedTime);
                // A null text is bound as SQL NULL rather than skipped, which keeps the later
                // positions aligned.
                if (log.message == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, log.message);
                }
                if (log.ttsMessage == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, log.ttsMessage);
                }
            }
        };
    }
}

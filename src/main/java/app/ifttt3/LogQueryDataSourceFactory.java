/*
 * Creates a fresh limit-offset source over the same query each time paging needs one. The source
 * watches the ifttt_notification_log table for invalidation and does not run inside a transaction.
 */
package app.ifttt3;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

public class LogQueryDataSourceFactory extends DataSource.Factory<Integer, IftttNotificationLog> {
    public final IftttDaoImpl dao;
    public final RoomSQLiteQuery query;

    public LogQueryDataSourceFactory(IftttDaoImpl iftttDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = iftttDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public DataSource<Integer, IftttNotificationLog> create() {
        return new LogLimitOffsetDataSource(this, this.dao.database, this.query, false, "ifttt_notification_log");
    }
}

/*
 * Paged Room source that reads notification log rows a page at a time with LIMIT and OFFSET. Room
 * invalidates it when the table named by its factory changes. convertRows maps each cursor row to
 * an entry.
 */
package app.ifttt3;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public class LogLimitOffsetDataSource extends LimitOffsetDataSource<IftttNotificationLog> {
    public LogLimitOffsetDataSource(LogQueryDataSourceFactory logQueryDataSourceFactory, RoomDatabase roomDatabase, RoomSQLiteQuery roomSQLiteQuery, boolean z, String... strArr) {
        super(roomDatabase, roomSQLiteQuery, z, strArr);
    }

    @Override
    public List<IftttNotificationLog> convertRows(Cursor cursor) {
        // Column indexes are looked up once per cursor and throw if a column is missing, so the
        // query must select all four columns.
        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "receivedTime");
        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "ttsMessage");
        ArrayList<IftttNotificationLog> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            IftttNotificationLog iftttNotificationLog = new IftttNotificationLog(cursor.getLong(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4));
            // id is set after construction because the three-argument constructor does not take
            // it.
            iftttNotificationLog.id = cursor.getLong(columnIndexOrThrow);
            arrayList.add(iftttNotificationLog);
        }
        return arrayList;
    }
}

/*
 * Implements the serial-number DAO against a Room database. Writes go through a prepared INSERT OR
 * REPLACE inside a transaction. Reads run a one-parameter SELECT and take the first column of the
 * first row. The insertion adapter is built once in the constructor and is reused by every insert.
 */
package app.analytics.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SerialNumberDaoImpl implements SerialNumberDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EventTypeSerialNumberEntity> __insertionAdapterOfEventTypeSerialNumberEntity;

  public SerialNumberDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventTypeSerialNumberEntity = new EntityInsertionAdapter<EventTypeSerialNumberEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that hits a key or unique constraint deletes the old row and
        // writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `event_type_serial_number` (`EventName`,`LastEventSerialNumber`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventTypeSerialNumberEntity value) {
        // A null event name binds SQL NULL at index 1; the serial number is always bound as a long
        // at index 2.
        if (value.eventName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventName);
        }
        stmt.bindLong(2, value.lastEventSerialNumber);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event_type_serial_number";
        return _query;
      }
    };
  }

  @Override
  public void insert(EventTypeSerialNumberEntity entity) {
    __db.assertNotSuspendingTransaction();
    // Begin, insert, success mark and end run in this order. If the insert throws, endTransaction
    // in finally runs without the success mark, so the transaction is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventTypeSerialNumberEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getLastEventSerialNumber(String eventName) {
    final String _sql = "SELECT LastEventSerialNumber FROM event_type_serial_number WHERE EventName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and because NULL = NULL is not true in SQL, no row matches and the
    // method returns 0.
    if (eventName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // No matching row yields 0, so a caller cannot tell an unknown event name from one whose
      // stored serial number is 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, even when reading the
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

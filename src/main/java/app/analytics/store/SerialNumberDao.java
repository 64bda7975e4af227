package app.analytics.store;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * SerialNumberDao is a Database Access Object for the Event Serial Number Table.
 */
@Dao
public interface SerialNumberDao {
     /**
      * A conflicting row is replaced rather than failing the insert.
      */
     @Insert(
         onConflict = OnConflictStrategy.REPLACE
     )
     void insert(EventTypeSerialNumberEntity entity);

     /**
      * Returns 0 when no row matches, so a missing name reads the same as a stored 0.
      */
     @Query("SELECT LastEventSerialNumber FROM event_type_serial_number WHERE EventName = :eventName")
     int getLastEventSerialNumber(String eventName);
}

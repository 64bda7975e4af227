/*
 * Room entity for table event_type_serial_number, holding one row per event name because the name
 * is the primary key, with value-based equality over both fields.
 */
package app.analytics.store;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the last serial number used for each event name.
 */
@Entity(tableName = "event_type_serial_number")
public final class EventTypeSerialNumberEntity {
    @ColumnInfo(name = "EventName")
    @PrimaryKey
    public final String eventName;
    @ColumnInfo(name = "LastEventSerialNumber")
    public final int lastEventSerialNumber;

    public EventTypeSerialNumberEntity(String eventName, int lastEventSerialNumber) {
        this.eventName = eventName;
        this.lastEventSerialNumber = lastEventSerialNumber;
    }

    @Override
    public boolean equals(Object that) {
        // Identity short-circuits to true; otherwise both the name, compared null-safely by
        // areEqual, and the number must match.
        if (this != that) {
            if (that instanceof EventTypeSerialNumberEntity) {
                EventTypeSerialNumberEntity other = (EventTypeSerialNumberEntity)that;
                if (Intrinsics.areEqual(this.eventName, other.eventName) && this.lastEventSerialNumber == other.lastEventSerialNumber) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String name = this.eventName;
        // Example: a null name contributes 0, so the hash is just the serial number; name "a" with
        // number 3 gives 97 * 31 + 3 = 3010.
        return (name != null ? name.hashCode() : 0) * 31 + this.lastEventSerialNumber;
    }

    @Override
    public String toString() {
        return "GodzillaEventTypeSerialNumberEntity(eventName=" + this.eventName
                + ", lastEventSerialNumber=" + this.lastEventSerialNumber + ")";
    }
}

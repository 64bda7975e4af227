/*
 * Implements EventDao on a Room database against the godzilla_events table, with the insert and
 * delete statements built once in the constructor and reused. Inserts and entity deletes run
 * synchronously on the calling thread, each inside one transaction; deleteAll and
 * deleteExpiredEvents return Completables that execute only when subscribed, and getEvents returns
 * a Single whose SQL is built and bound at call time but runs on subscription. The shared
 * GsonHolder turns the OtherDevices list into JSON on insert and back into a list on read, so both
 * directions depend on the same Gson instance.
 */
package app.analytics.store;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtatix.domain.GodzillaEventPriority;
import com.ixtatix.godzilla.events.GodzillaEventType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class EventDaoImpl implements EventDao {
    /**
     * Database that every transaction and pooled statement below is opened against.
     */
    public final RoomDatabase __db;
    /**
     * Writes one row per entity with INSERT OR IGNORE, binding all 22 columns in the order named
     * in its query.
     */
    public final EntityInsertionAdapter<GodzillaEventDatabaseEntity> __insertionAdapterOfGodzillaEventDatabaseEntity;
    /**
     * Shared by the insert binder and the row reader, so OtherDevices is written and parsed with
     * this same Gson instance.
     */
    public final GsonHolder gsonHolder = new GsonHolder();
    /**
     * Deletes by EventId only, so the other values on a passed entity do not affect which row
     * goes.
     */
    public final EntityDeletionOrUpdateAdapter<GodzillaEventDatabaseEntity> __deletionAdapterOfGodzillaEventDatabaseEntity;
    /**
     * Pooled statement: acquire() hands out a compiled statement and release() returns it, which
     * the finally blocks below do even when the delete throws.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteExpiredEvents;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public EventDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGodzillaEventDatabaseEntity = new EntityInsertionAdapter<GodzillaEventDatabaseEntity>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the placeholder indexes 1 to 22 used in bind below;
                // adding or moving a column means renumbering every bind call.
                return "INSERT OR IGNORE INTO `godzilla_events` (`EventId`,`EventName`,`EventOccurredAt`,`EventSerialNumber`,`GodzillaEventType`,`GodzillaEventPriority`,`EventVersion`,`SchemaVersion`,`ApplicationName`,`ApplicationVersion`,`ApplicationPlatform`,`ApplicationInstallationId`,`BrandId`,`MarketId`,`ConsentKey`,`TestIdentifier`,`MachineId`,`IdentityProvider`,`Identity`,`Device`,`OtherDevices`,`Properties`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GodzillaEventDatabaseEntity value) {
                // Nullable string columns bind SQL NULL when the field is null and the text
                // otherwise; the same pattern repeats for indexes 2, 7 to 20 and 22.
                String stringValue = value.eventId;
                if (stringValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, stringValue);
                }

                stringValue = value.eventName;
                if (stringValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, stringValue);
                }

                // The date is stored as epoch milliseconds and dereferenced without a check, so an
                // entity with a null date throws here and rolls back the whole insertEvents batch.
                Date occurredAt = value.eventOccurredAt;
                statement.bindLong(3, occurredAt.getTime());

                // A null serial number stays NULL in the row, and getEvents reads it back as null
                // through isNull.
                if (value.eventSerialNumber == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long)value.eventSerialNumber);
                }

                // Type is stored as its numeric id, which getEvents matches back against
                // GodzillaEventType.values(); a null type throws here.
                GodzillaEventType eventType = value.godzillaEventType;
                statement.bindLong(5, eventType.getId());

                // deleteExpiredEvents and getEvents bind their priority arguments through the same
                // converter, so their WHERE clauses compare values produced the same way.
                statement.bindLong(6, GodzillaEventPriorityConverter.priorityToInt(value.godzillaEventPriority));

                stringValue = value.eventVersion;
                if (stringValue == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, stringValue);
                }

                stringValue = value.schemaVersion;
                if (stringValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, stringValue);
                }

                stringValue = value.applicationName;
                if (stringValue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, stringValue);
                }

                stringValue = value.applicationVersion;
                if (stringValue == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, stringValue);
                }

                stringValue = value.applicationPlatform;
                if (stringValue == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, stringValue);
                }

                stringValue = value.applicationInstallationId;
                if (stringValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, stringValue);
                }

                stringValue = value.brandId;
                if (stringValue == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, stringValue);
                }

                stringValue = value.marketId;
                if (stringValue == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, stringValue);
                }

                stringValue = value.consentKey;
                if (stringValue == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, stringValue);
                }

                stringValue = value.testIdentifier;
                if (stringValue == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, stringValue);
                }

                stringValue = value.machineId;
                if (stringValue == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, stringValue);
                }

                stringValue = value.identityProvider;
                if (stringValue == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, stringValue);
                }

                stringValue = value.identity;
                if (stringValue == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, stringValue);
                }

                stringValue = value.device;
                if (stringValue == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, stringValue);
                }

                // OtherDevices has no null branch: the list is always serialized to a JSON string
                // by Gson and bound as text, and getEvents parses it back with
                // StringListTypeToken.
                String otherDevicesJson = EventDaoImpl.this.gsonHolder.gson.toJson(value.otherDevices);
                statement.bindString(21, otherDevicesJson);

                stringValue = value.properties;
                if (stringValue == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, stringValue);
                }

            }
        };
        this.__deletionAdapterOfGodzillaEventDatabaseEntity = new EntityDeletionOrUpdateAdapter<GodzillaEventDatabaseEntity>(__db) {
            @Override
            public String createQuery() {
                // An entity with a null id binds NULL, and EventId = NULL is never true in SQL, so
                // no row is deleted for it.
                return "DELETE FROM `godzilla_events` WHERE `EventId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GodzillaEventDatabaseEntity value) {
                String eventId = value.eventId;
                if (eventId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, eventId);
                }

            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "\n        DELETE FROM godzilla_events \n        WHERE (EventName LIKE ? AND EventOccurredAt <= ?) \n        OR (EventId IN (SELECT EventId FROM godzilla_events WHERE EventName LIKE ? ORDER BY EventOccurredAt DESC LIMIT -1 OFFSET ?))\n        ";
            }
        };
        this.__preparedStmtOfDeleteExpiredEvents = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The priority appears twice in this text, so it is bound at indexes 1 and 3; the
                // subquery orders that priority newest first and LIMIT -1 OFFSET ? selects every
                // row after the first eventsLimit for deletion.
                return "\n        DELETE FROM godzilla_events \n        WHERE (GodzillaEventPriority == ? AND EventOccurredAt <= ?) \n        OR (EventId IN (SELECT EventId FROM godzilla_events WHERE GodzillaEventPriority == ? ORDER BY EventOccurredAt DESC LIMIT -1 OFFSET ?))\n        ";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM godzilla_events";
            }
        };
    }

    @Override
    public void deleteEvents(GodzillaEventDatabaseEntity... events) {
        this.__db.assertNotSuspendingTransaction();
        // All deletions share one transaction: setTransactionSuccessful is reached only when every
        // entity was handled, and endTransaction in finally commits or, after an exception, rolls
        // the whole batch back.
        this.__db.beginTransaction();

        try {
            // Runs the EventId delete once per entity; the returned count of removed rows is
            // discarded, so ids with no row pass without error.
            this.__deletionAdapterOfGodzillaEventDatabaseEntity.handleMultiple(events);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public void insertEvents(GodzillaEventDatabaseEntity... events) {
        this.__db.assertNotSuspendingTransaction();
        // Same transaction pattern as deleteEvents; an empty array just opens and commits an empty
        // transaction.
        this.__db.beginTransaction();

        try {
            // Ignored conflicts are not failures, so the transaction still commits with the rows
            // that were new.
            this.__insertionAdapterOfGodzillaEventDatabaseEntity.insert(events);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public Completable deleteAll() {
        // Nothing runs until the Completable is subscribed, and each subscription acquires the
        // pooled statement and runs the delete again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement _stmt = EventDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                EventDaoImpl.this.__db.beginTransaction();

                try {
                    _stmt.executeUpdateDelete();
                    EventDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    EventDaoImpl.this.__db.endTransaction();
                    // Released after endTransaction so the statement goes back to the pool whether
                    // the delete succeeded or threw.
                    EventDaoImpl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable deleteExpiredEvents(GodzillaEventPriority godzillaEventPriority, long date, int eventsLimit) {
        // Arguments are captured now but bound only inside call, so each subscription rebinds them
        // onto a freshly acquired statement.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement _stmt = EventDaoImpl.this.__preparedStmtOfDeleteExpiredEvents.acquire();
                int _argIndex = 1;
                // Indexes 1 and 3 both carry the priority; 2 is the cutoff, which must be in the
                // epoch milliseconds insert writes, and 4 is how many newest rows to keep.
                // Example: rows at t=1..5, date=2, eventsLimit=2 remove t=1,2 by age and t=1,2,3
                // by count, leaving t=4,5.
                _stmt.bindLong(_argIndex, GodzillaEventPriorityConverter.priorityToInt(godzillaEventPriority));

                _argIndex = 2;
                _stmt.bindLong(_argIndex, date);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, GodzillaEventPriorityConverter.priorityToInt(godzillaEventPriority));

                _argIndex = 4;
                _stmt.bindLong(_argIndex, (long)eventsLimit);
                EventDaoImpl.this.__db.beginTransaction();

                try {
                    _stmt.executeUpdateDelete();
                    EventDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    EventDaoImpl.this.__db.endTransaction();
                    EventDaoImpl.this.__preparedStmtOfDeleteExpiredEvents.release(_stmt);
                }
            }
        });
    }

    /**
     * Builds SQL sized to the two lists, binds every argument immediately, and returns a Single
     * that runs the query each time it is subscribed.
     */
    @Override
    public Single<List<GodzillaEventDatabaseEntity>> getEvents(List<? extends GodzillaEventType> selectedEventsType, List<? extends GodzillaEventPriority> selectedEventsPriorities, int eventsLimit) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM godzilla_events ");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE (GodzillaEventType IN (");
        // One placeholder is emitted per list element, so the statement text changes with list
        // sizes and is built per call rather than pooled.
        int _inputSize = selectedEventsType.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")) AND (GodzillaEventPriority in (");
        int _inputSize2 = selectedEventsPriorities.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize2);
        _stringBuilder.append("))");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ORDER BY GodzillaEventPriority ASC, EventOccurredAt ASC ");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LIMIT ");
        _stringBuilder.append("?");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ");
        String _sql = _stringBuilder.toString();
        // Example: 2 types and 3 priorities give 6 arguments, with types at 1 and 2, priorities at
        // 3 to 5, and the limit at 6, the last index.
        int _argCount = _inputSize + _inputSize2 + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        Iterator<? extends GodzillaEventType> typeIterator = selectedEventsType.iterator();

        while(typeIterator.hasNext()) {
            GodzillaEventType _item = typeIterator.next();
            // Types bind by getId(), the same id the insert binder stores.
            _statement.bindLong(_argIndex, _item.getId());

            ++_argIndex;
        }

        // Priorities start right after the last type placeholder, whatever the first loop left in
        // _argIndex.
        _argIndex = 1 + _inputSize;
        Iterator<? extends GodzillaEventPriority> priorityIterator = selectedEventsPriorities.iterator();

        while(priorityIterator.hasNext()) {
            GodzillaEventPriority _item = priorityIterator.next();
            _statement.bindLong(_argIndex, GodzillaEventPriorityConverter.priorityToInt(_item));

            ++_argIndex;
        }

        _statement.bindLong(_argCount, eventsLimit);
        // The bound statement is captured by the callable, so its bindings fix the query for every
        // subscription.
        return RxRoom.createSingle(new Callable<List<GodzillaEventDatabaseEntity>>() {
            @Override
            public List<GodzillaEventDatabaseEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(EventDaoImpl.this.__db, _statement, false, null);

                List<GodzillaEventDatabaseEntity> _result;
                try {
                    // Column positions are looked up by name once per run; a missing column throws
                    // before any row is read.
                    int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "EventId");
                    int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "EventName");
                    int _cursorIndexOfEventOccurredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "EventOccurredAt");
                    int _cursorIndexOfEventSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "EventSerialNumber");
                    int _cursorIndexOfGodzillaEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "GodzillaEventType");
                    int _cursorIndexOfGodzillaEventPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "GodzillaEventPriority");
                    int _cursorIndexOfEventVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "EventVersion");
                    int _cursorIndexOfSchemaVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "SchemaVersion");
                    int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplicationName");
                    int _cursorIndexOfApplicationVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplicationVersion");
                    int _cursorIndexOfApplicationPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplicationPlatform");
                    int _cursorIndexOfApplicationInstallationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplicationInstallationId");
                    int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandId");
                    int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "MarketId");
                    int _cursorIndexOfConsentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsentKey");
                    int _cursorIndexOfTestIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "TestIdentifier");
                    int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "MachineId");
                    int _cursorIndexOfIdentityProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "IdentityProvider");
                    int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "Identity");
                    int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "Device");
                    int _cursorIndexOfOtherDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "OtherDevices");
                    int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "Properties");
                    // Presized to the row count; rows are appended in the ORDER BY order, lowest
                    // priority value first and then oldest first.
                    _result = new ArrayList<>(_cursor.getCount());

                    rows:
                    while(_cursor.moveToNext()) {
                        String _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                        String _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                        Date _tmpEventOccurredAt = new Date(_cursor.getLong(_cursorIndexOfEventOccurredAt));
                        // isNull keeps a NULL serial number as null instead of turning it into a
                        // number.
                        Integer _tmpEventSerialNumber = _cursor.isNull(_cursorIndexOfEventSerialNumber) ? null
                                : Integer.valueOf(_cursor.getInt(_cursorIndexOfEventSerialNumber));
                        int _tmpTypeId = _cursor.getInt(_cursorIndexOfGodzillaEventType);
                        // Look up the stored enum values; an unknown id is an error
                        for (GodzillaEventType _type : GodzillaEventType.values()) {
                            // Linear scan over values(); the first type whose id matches is used,
                            // and the priority is then resolved the same way inside it.
                            if (_type.getId() == _tmpTypeId) {
                                int _tmpPriority = _cursor.getInt(_cursorIndexOfGodzillaEventPriority);
                                for (GodzillaEventPriority _priority : GodzillaEventPriority.values()) {
                                    // The stored priority integer is compared with getPriority();
                                    // only a match builds the entity.
                                    if (_priority.getPriority() == _tmpPriority) {
                                        String _tmpEventVersion = _cursor.getString(_cursorIndexOfEventVersion);
                                        String _tmpSchemaVersion = _cursor.getString(_cursorIndexOfSchemaVersion);
                                        String _tmpApplicationName = _cursor.getString(_cursorIndexOfApplicationName);
                                        String _tmpApplicationVersion = _cursor.getString(_cursorIndexOfApplicationVersion);
                                        String _tmpApplicationPlatform = _cursor.getString(_cursorIndexOfApplicationPlatform);
                                        String _tmpApplicationInstallationId = _cursor.getString(_cursorIndexOfApplicationInstallationId);
                                        String _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                                        String _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
                                        String _tmpConsentKey = _cursor.getString(_cursorIndexOfConsentKey);
                                        String _tmpTestIdentifier = _cursor.getString(_cursorIndexOfTestIdentifier);
                                        String _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
                                        String _tmpIdentityProvider = _cursor.getString(_cursorIndexOfIdentityProvider);
                                        String _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
                                        String _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                                        String _tmpOtherDevicesJson = _cursor.getString(_cursorIndexOfOtherDevices);
                                        // OtherDevices is parsed back from the JSON written at
                                        // insert time, with StringListTypeToken supplying the
                                        // generic List type Gson needs.
                                        List<String> _tmpOtherDevices = EventDaoImpl.this.gsonHolder.gson.fromJson(_tmpOtherDevicesJson, new StringListTypeToken().getType());
                                        String _tmpProperties = _cursor.getString(_cursorIndexOfProperties);
                                        _result.add(new GodzillaEventDatabaseEntity(_tmpEventId, _tmpEventName, _tmpEventOccurredAt,
                                                _tmpEventSerialNumber, _type, _priority, _tmpEventVersion, _tmpSchemaVersion,
                                                _tmpApplicationName, _tmpApplicationVersion, _tmpApplicationPlatform,
                                                _tmpApplicationInstallationId, _tmpBrandId, _tmpMarketId, _tmpConsentKey,
                                                _tmpTestIdentifier, _tmpMachineId, _tmpIdentityProvider, _tmpIdentity, _tmpDevice,
                                                _tmpOtherDevices, _tmpProperties));
                                        // continue rows skips the two throws below, which are
                                        // reached only when no type or no priority matched.
                                        continue rows;
                                    }
                                }
                                // An unmatched value aborts the whole read: the exception leaves
                                // through finally, which closes the cursor, and the Single fails
                                // with no partial list.
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                        }
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                } finally {
                    // Closing in finally frees the cursor both on success and on the
                    // NoSuchElementException paths.
                    _cursor.close();
                }

                return _result;
            }

            @Override
            public void finalize() {
                // Returns the pooled query to Room only when this callable is finalized, so the
                // Single can be subscribed repeatedly before that.
                _statement.release();
            }
        });
    }

}

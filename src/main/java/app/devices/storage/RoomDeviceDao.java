/*
 * Implements DeviceDao by hand on top of Room's runtime classes for streaming_devices_names_table.
 * Each write is wrapped in Completable.fromCallable, so its SQL runs only on subscription, on the
 * subscribing thread, and inside its own transaction. The insert adapter and the two shared
 * statements are built once in the constructor and reused. getAll returns an RxRoom Flowable that
 * reruns its query whenever Room invalidates the table.
 */
package app.devices.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.entity.StreamingDeviceNameEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomDeviceDao implements DeviceDao {
    public final RoomDatabase database;
    /**
     * Binds one entity into INSERT OR REPLACE, so a row that conflicts on a key or unique column
     * is replaced, not rejected.
     */
    public final EntityInsertionAdapter<StreamingDeviceNameEntity> insertAdapter;
    /**
     * Shared statements are cached by Room. Each acquire must be paired with a release, which the
     * finally blocks below do.
     */
    public final SharedSQLiteStatement updateNameStatement;
    public final SharedSQLiteStatement deleteStatement;

    public RoomDeviceDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<StreamingDeviceNameEntity>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is 0 is written
                // with a NULL id.
                return "INSERT OR REPLACE INTO `streaming_devices_names_table` (`macAddress`,`id`,`deviceName`,`bonded`) VALUES (?,nullif(?, 0),?,?)";
            }

            // Parameter indexes are 1-based and follow the column order of the query: 1
            // macAddress, 2 id, 3 deviceName, 4 bonded. Null strings are bound with bindNull, not
            // bindString.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, StreamingDeviceNameEntity streamingDeviceNameEntity) {
                String str = streamingDeviceNameEntity.macAddress;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                supportSQLiteStatement.bindLong(2, (long) streamingDeviceNameEntity.id);
                String str2 = streamingDeviceNameEntity.deviceName;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str2);
                }
                // bonded is stored as 1 or 0, and getAll reads any nonzero value back as true.
                supportSQLiteStatement.bindLong(4, streamingDeviceNameEntity.bonded ? 1 : 0);
            }
        };
        this.updateNameStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE streaming_devices_names_table SET deviceName = ? where macAddress = ?";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM streaming_devices_names_table WHERE macAddress=?";
            }
        };
    }

    @Override // app.devices.storage.DeviceDao
    public Completable insertDevice(final StreamingDeviceNameEntity streamingDeviceNameEntity) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached and otherwise rolls back. A thrown exception reaches subscribers as the
                // Completable's error.
                RoomDeviceDao.this.database.beginTransaction();
                try {
                    RoomDeviceDao.this.insertAdapter.insert(streamingDeviceNameEntity);
                    RoomDeviceDao.this.database.setTransactionSuccessful();
                } finally {
                    RoomDeviceDao.this.database.endTransaction();
                }
                // A Completable built by fromCallable ignores the returned value, so null only
                // ends the callable.
                return null;
            }
        });
    }

    @Override // app.devices.storage.DeviceDao
    public Flowable<List<StreamingDeviceNameEntity>> getAll() {
        // The query has no bind arguments. It is acquired once per getAll call, not once per
        // subscription or re-query.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `streaming_devices_names_table`.`macAddress` AS `macAddress`, `streaming_devices_names_table`.`id` AS `id`, `streaming_devices_names_table`.`deviceName` AS `deviceName`, `streaming_devices_names_table`.`bonded` AS `bonded` FROM streaming_devices_names_table", 0);
        // false means the query is not run inside a transaction. The table name array tells Room
        // which table's invalidations trigger a re-query.
        return RxRoom.createFlowable(this.database, false, new String[]{"streaming_devices_names_table"}, new Callable<List<StreamingDeviceNameEntity>>() {
            @Override
            public List<StreamingDeviceNameEntity> call() throws Exception {
                // The cursor is closed in finally, even if reading a row throws.
                Cursor query = DBUtil.query(RoomDeviceDao.this.database, acquire, false, null);
                try {
                    // Column indexes are looked up by name once per run, and getColumnIndexOrThrow
                    // throws if a column is missing from the result.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "macAddress");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "deviceName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "bonded");
                    // The list is presized to the cursor's row count, so it does not grow while
                    // rows are added.
                    ArrayList<StreamingDeviceNameEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // Constructor arguments are in the order macAddress, id, deviceName,
                        // bonded, and bonded becomes true for any nonzero stored value.
                        arrayList.add(new StreamingDeviceNameEntity(query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // app.devices.storage.DeviceDao
    public Completable insertDevices(final List<StreamingDeviceNameEntity> list) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                RoomDeviceDao.this.database.beginTransaction();
                try {
                    // All entities go in one transaction, so on failure none of them is written.
                    // An empty list commits without writing any rows.
                    RoomDeviceDao.this.insertAdapter.insert(list);
                    RoomDeviceDao.this.database.setTransactionSuccessful();
                } finally {
                    RoomDeviceDao.this.database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override // app.devices.storage.DeviceDao
    public Completable updateDeviceName(final String macAddress, final String name) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Bind order follows the SQL, with 1 for the new name and 2 for the MAC address,
                // which is the reverse of the method's parameter order.
                SupportSQLiteStatement statement = RoomDeviceDao.this.updateNameStatement.acquire();
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                if (macAddress == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, macAddress);
                }
                // Binding happens before the transaction starts. release in finally returns the
                // statement even if the update throws.
                RoomDeviceDao.this.database.beginTransaction();
                try {
                    // A MAC address with no matching row changes zero rows and still completes.
                    statement.executeUpdateDelete();
                    RoomDeviceDao.this.database.setTransactionSuccessful();
                } finally {
                    RoomDeviceDao.this.database.endTransaction();
                    RoomDeviceDao.this.updateNameStatement.release(statement);
                }
                return null;
            }
        });
    }

    @Override // app.devices.storage.DeviceDao
    public Completable deleteDevice(final String macAddress) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The statement takes the single MAC address parameter. A null address is bound as
                // SQL NULL, which matches no row under the = test.
                SupportSQLiteStatement statement = RoomDeviceDao.this.deleteStatement.acquire();
                if (macAddress == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, macAddress);
                }
                RoomDeviceDao.this.database.beginTransaction();
                try {
                    // Deleting an address that has no row removes nothing and still completes.
                    statement.executeUpdateDelete();
                    RoomDeviceDao.this.database.setTransactionSuccessful();
                } finally {
                    RoomDeviceDao.this.database.endTransaction();
                    // Released after endTransaction so the cached statement can be reused by the
                    // next delete.
                    RoomDeviceDao.this.deleteStatement.release(statement);
                }
                return null;
            }
        });
    }
}

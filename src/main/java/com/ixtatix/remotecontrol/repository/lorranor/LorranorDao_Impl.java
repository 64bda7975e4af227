/*
 * Maps favourites, devices and the links between them to and from the three tables of
 * FavouritesDatabase. Writes bind an entity into a fixed statement through bindDevice,
 * bindFavourite and bindText, and each write method opens its own transaction. Reads bind a device
 * key or serial number into a pooled query and rebuild the entities, closing the cursor and
 * releasing the query in finally. A favourite belongs to a device only through a
 * favourite_device_join row, so a caller stores the device, inserts the favourite to learn its id
 * and then inserts the join. While foreign keys are enforced, deleteJoinsForDevice must come
 * before deleting a linked device or favourite.
 */
package com.ixtatix.remotecontrol.repository.lorranor;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.hearingaid2.BandAttenuationEntity;
import app.rx.mapping.FavouriteDeviceJoin;
import app.rx.mapping.LorranorDao;
import app.rx.mapping.LorranorDevice;
import app.rx.mapping.LorranorFavourites;
import app.rx.mapping.LorranorTypeConverters;

import java.util.ArrayList;
import java.util.List;

/**
 * The Room implementation of LorranorDao over FavouritesDatabase (what Room's annotation processor
 * makes; the build runs none): each method runs the statement or query its annotation names, enums
 * are stored as their names and read back through LorranorTypeConverters.
 */
public final class LorranorDao_Impl implements LorranorDao {
    /**
     * Named instead of *, so these reads return only favourite columns, which readFavourite finds
     * by name.
     */
    private static final String FAVOURITE_COLUMNS =
            "favouriteName, volume, isMuted, side, isModulationEnabled, modulationType, type, id, time, bassDb, midDb, trebleDb";
    /**
     * The shared tail of the favourite queries: favourites linked to the device bound as parameter
     * 1, to which callers append their type filter with AND.
     */
    private static final String FAVOURITES_OF_DEVICE = " FROM lorranor_favourites"
            + " INNER JOIN favourite_device_join ON lorranor_favourites.id=favourite_device_join.favouriteId"
            + " WHERE favourite_device_join.deviceId=?";

    private final RoomDatabase database;
    /**
     * Used only when reading; writes store enums with name(), and the converters turn those names
     * back into constants.
     */
    private final LorranorTypeConverters converters = new LorranorTypeConverters();
    private final EntityInsertionAdapter<LorranorDevice> insertDevice;
    private final EntityInsertionAdapter<LorranorFavourites> insertFavourite;
    private final EntityInsertionAdapter<FavouriteDeviceJoin> insertJoin;
    private final EntityDeletionOrUpdateAdapter<LorranorDevice> deleteDevice;
    private final EntityDeletionOrUpdateAdapter<LorranorFavourites> updateFavourite;
    private final SharedSQLiteStatement deleteJoinsForDevice;

    public LorranorDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertDevice = new EntityInsertionAdapter<LorranorDevice>(database) {
            @Override
            public String createQuery() {
                // REPLACE: storing a device whose id already exists overwrites that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `lorranor_device` (`serialNumber`,`programId`,`programName`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LorranorDevice device) {
                bindDevice(statement, device);
            }
        };
        // ABORT: a nonzero id that already exists fails the insert with a constraint error and
        // leaves the table unchanged.
        this.insertFavourite = new EntityInsertionAdapter<LorranorFavourites>(database) {
            @Override
            public String createQuery() {
                // id 0 lets SQLite give the row its id (autoGenerate).
                return "INSERT OR ABORT INTO `lorranor_favourites` (`favouriteName`,`volume`,`isMuted`,`side`,`isModulationEnabled`,"
                        + "`modulationType`,`type`,`id`,`time`,`bassDb`,`midDb`,`trebleDb`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LorranorFavourites favourite) {
                bindFavourite(statement, favourite);
            }
        };
        this.insertJoin = new EntityInsertionAdapter<FavouriteDeviceJoin>(database) {
            @Override
            public String createQuery() {
                // REPLACE means linking the same pair twice leaves one row instead of failing on
                // the composite key.
                return "INSERT OR REPLACE INTO `favourite_device_join` (`deviceId`,`favouriteId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavouriteDeviceJoin join) {
                bindText(statement, 1, join.deviceId);
                statement.bindLong(2, join.favouriteId);
            }
        };
        this.deleteDevice = new EntityDeletionOrUpdateAdapter<LorranorDevice>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `lorranor_device` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LorranorDevice device) {
                // Only the id selects the row; the device's other fields play no part.
                bindText(statement, 1, device.id);
            }
        };
        this.updateFavourite = new EntityDeletionOrUpdateAdapter<LorranorFavourites>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `lorranor_favourites` SET `favouriteName` = ?,`volume` = ?,`isMuted` = ?,`side` = ?,"
                        + "`isModulationEnabled` = ?,`modulationType` = ?,`type` = ?,`id` = ?,`time` = ?,`bassDb` = ?,`midDb` = ?,"
                        + "`trebleDb` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LorranorFavourites favourite) {
                // Parameters 1 to 12 follow the SET list in the same order as the insert's
                // columns, and 13 repeats the id for WHERE, so the row keeps its id and an id with
                // no row updates nothing.
                bindFavourite(statement, favourite);
                statement.bindLong(13, favourite.id);
            }
        };
        // Compiled once and reused: acquire hands out the statement and release returns it.
        this.deleteJoinsForDevice = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM favourite_device_join WHERE favourite_device_join.deviceId=?";
            }
        };
    }

    /**
     * bindString takes no null, so a null string is bound as NULL instead; NOT NULL columns such
     * as favouriteName still reject it.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindDevice(SupportSQLiteStatement statement, LorranorDevice device) {
        bindText(statement, 1, device.serialNumber);
        statement.bindLong(2, device.programId);
        bindText(statement, 3, device.programName);
        bindText(statement, 4, device.id);
    }

    /**
     * Index order 1 to 12 matches both the INSERT column list and the UPDATE SET list. Booleans
     * become 1 or 0. side, modulationType, type and bandAttenuation are dereferenced, so none of
     * them may be null.
     */
    private static void bindFavourite(SupportSQLiteStatement statement, LorranorFavourites favourite) {
        bindText(statement, 1, favourite.favouriteName);
        statement.bindLong(2, favourite.volume);
        statement.bindLong(3, favourite.isMuted ? 1 : 0);
        bindText(statement, 4, favourite.side.name());
        statement.bindLong(5, favourite.isModulationEnabled ? 1 : 0);
        bindText(statement, 6, favourite.modulationType.name());
        bindText(statement, 7, favourite.type.name());
        statement.bindLong(8, favourite.id);
        statement.bindLong(9, favourite.time);
        statement.bindLong(10, favourite.bandAttenuation.bassDb);
        statement.bindLong(11, favourite.bandAttenuation.midDb);
        statement.bindLong(12, favourite.bandAttenuation.trebleDb);
    }

    /**
     * Columns are found by name, so the SELECT * of findFavouritesForDevice, which also returns
     * deviceId and favouriteId, reads the same as the named list. Any nonzero integer reads as
     * true, and the three dB columns are gathered back into one BandAttenuationEntity, which the
     * constructor takes fifth, not in column order.
     */
    private LorranorFavourites readFavourite(Cursor cursor) {
        return new LorranorFavourites(
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "favouriteName")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "volume")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isMuted")) != 0,
                converters.toSide(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "side"))),
                new BandAttenuationEntity(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "bassDb")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "midDb")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "trebleDb"))),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isModulationEnabled")) != 0,
                converters.toNoiseVariantModulation(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "modulationType"))),
                converters.toFavouriteType(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "type"))),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "time")));
    }

    /**
     * Binds the device key as the single parameter and reads every row. A null key binds NULL, and
     * since deviceId=NULL is never true in SQL, the result is empty.
     */
    private List<LorranorFavourites> queryFavourites(String sql, String deviceKey) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        if (deviceKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, deviceKey);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<LorranorFavourites> favourites = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                favourites.add(readFavourite(cursor));
            }
            return favourites;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertDevice(LorranorDevice device) {
        database.assertNotSuspendingTransaction();
        // Inside a caller's transaction this one nests and is committed only when the outer one
        // ends.
        database.beginTransaction();
        try {
            insertDevice.insert(device);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertFavourite(LorranorFavourites favourite) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The new row id, for example 1 for the first favourite ever stored; a caller needs it
            // to build the join row.
            long id = insertFavourite.insertAndReturnId(favourite);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertFavouriteDeviceJoin(FavouriteDeviceJoin join) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // With foreign keys on, the device row and the favourite row must already exist, or
            // the insert fails.
            insertJoin.insert(join);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteDevice(LorranorDevice device) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Fails with a constraint error while a join row names this device, so
            // deleteJoinsForDevice must run first.
            deleteDevice.handle(device);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateFavourite(LorranorFavourites favourite) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateFavourite.handle(favourite);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Stores the device (replacing a row with its id) in one transaction. */
    @Override
    public void saveDevice(LorranorDevice device) {
        // Wraps insertDevice, whose own transaction nests inside this one, so the row is committed
        // when this transaction ends.
        database.beginTransaction();
        try {
            insertDevice(device);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteFavouritesByIds(List<Long> ids) {
        database.assertNotSuspendingTransaction();
        // The placeholders are built on each call because the list length varies, so the statement
        // is compiled each time; for example ids [4, 7] give IN (?,?), with 4 bound at 1 and 7 at
        // 2.
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM lorranor_favourites WHERE lorranor_favourites.id IN (");
        StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        int index = 1;
        for (Long id : ids) {
            // A null element binds NULL, which matches no id.
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }
            index++;
        }
        database.beginTransaction();
        try {
            // Like deleteDevice, this fails while a join row still names one of these favourites.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteJoinsForDevice(String deviceKey) {
        database.assertNotSuspendingTransaction();
        // Only the links are removed; the device and favourite rows stay. release in finally
        // returns the shared statement even if the delete throws.
        SupportSQLiteStatement statement = deleteJoinsForDevice.acquire();
        bindText(statement, 1, deviceKey);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteJoinsForDevice.release(statement);
        }
    }

    @Override
    public void updateFavouriteSettings(LorranorFavourites updatedSettings) {
        updateFavourite(updatedSettings);
    }

    @Override
    public LorranorFavourites findDefaultFavouriteForDevice(String deviceKey) {
        // Only DEFAULT favourites linked to the device; LIMIT 1 keeps the first row returned, and
        // null means none is linked.
        List<LorranorFavourites> found = queryFavourites("SELECT " + FAVOURITE_COLUMNS + FAVOURITES_OF_DEVICE
                + " AND lorranor_favourites.type='DEFAULT' LIMIT 1", deviceKey);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public LorranorFavourites[] findUserFavouriteForDevice(String deviceKey) {
        // Because of LIMIT 1, the array holds zero or one USER favourite.
        return queryFavourites("SELECT " + FAVOURITE_COLUMNS + FAVOURITES_OF_DEVICE
                + " AND lorranor_favourites.type='USER' LIMIT 1", deviceKey).toArray(new LorranorFavourites[0]);
    }

    @Override
    public LorranorFavourites[] findFavouritesForDevice(String deviceKey) {
        // Every favourite linked to the device, of both types.
        return queryFavourites("SELECT *" + FAVOURITES_OF_DEVICE, deviceKey).toArray(new LorranorFavourites[0]);
    }

    @Override
    public List<LorranorDevice> findDevicesBySerialNumber(String serialNumber) {
        // A serial number can have several rows, one per program, so a list comes back; a null
        // serial matches nothing, so rows with a NULL serialNumber can't be found this way.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lorranor_device WHERE lorranor_device.serialNumber=?", 1);
        if (serialNumber == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, serialNumber);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<LorranorDevice> devices = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                devices.add(new LorranorDevice(
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "serialNumber")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "programId")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "programName")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id"))));
            }
            return devices;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads the first column of the first row as a long, or 0 when the query returns no row.
     */
    private long queryLong(String sql, String deviceKey) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        if (deviceKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, deviceKey);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public boolean hasDefaultFavourite(String deviceKey) {
        // count(*) > 0 yields exactly one row, holding 1 or 0.
        return queryLong("SELECT count(*) > 0" + FAVOURITES_OF_DEVICE + " AND lorranor_favourites.type='DEFAULT'", deviceKey) != 0;
    }

    @Override
    public long findUserFavouriteId(String deviceKey) {
        // Returns 0 when no USER favourite is linked, because queryLong gives 0 for an empty
        // result.
        return queryLong("SELECT lorranor_favourites.id" + FAVOURITES_OF_DEVICE + " AND lorranor_favourites.type='USER' LIMIT 1",
                deviceKey);
    }
}

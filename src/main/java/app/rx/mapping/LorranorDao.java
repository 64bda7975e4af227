/*
 * Room DAO for lorranor devices, favourites and the join table that links them; Room generates the
 * implementation from these annotations. Devices and joins are written with REPLACE, so rewriting
 * the same key overwrites the row. Favourites use ABORT, so an insert whose id clashes fails
 * instead. Every favourite read goes through an inner join on favourite_device_join filtered by
 * device id, and the type column splits results into 'DEFAULT' and 'USER'.
 */
package app.rx.mapping;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LorranorDao {

    /**
     * Saves given device to DB. If already present, it is replaced
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevice(LorranorDevice device);

    /**
     * Insert favourite and return the row's ID
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertFavourite(LorranorFavourites favourite);

    /**
     * Saves join object linking the device and favourite.
     * If already present, it is replaced
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFavouriteDeviceJoin(FavouriteDeviceJoin join);

    @Delete
    void deleteDevice(LorranorDevice device);

    @Update
    void updateFavourite(LorranorFavourites favourite);

    /**
     * The single insert runs inside a transaction, so any writes added to this method would commit
     * or roll back together with it.
     */
    @Transaction
    default void saveDevice(LorranorDevice device) {
        insertDevice(device);
    }

    /**
     * Room expands the list into one bound placeholder per id. Join rows that point at the deleted
     * favourites are not touched by this query.
     */
    @Query("DELETE FROM lorranor_favourites WHERE lorranor_favourites.id IN (:ids)")
    void deleteFavouritesByIds(List<Long> ids);

    /**
     * Removes every link for the device but leaves the favourites themselves in
     * lorranor_favourites.
     */
    @Query("DELETE FROM favourite_device_join WHERE favourite_device_join.deviceId=:deviceKey")
    void deleteJoinsForDevice(String deviceKey);

    /**
     * Update given favourite
     */
    @Update
    void updateFavouriteSettings(LorranorFavourites updatedSettings);

    /**
     * Find the default favourite of given device
     */
    @Query("\n"
            + "           SELECT favouriteName, volume, isMuted, side, isModulationEnabled, modulationType, type, id, time, bassDb, midDb, trebleDb FROM lorranor_favourites\n"
            + "           INNER JOIN favourite_device_join\n"
            + "           ON lorranor_favourites.id=favourite_device_join.favouriteId\n"
            + "           WHERE favourite_device_join.deviceId=:deviceKey\n"
            + "           AND lorranor_favourites.type='DEFAULT'\n"
            + "           LIMIT 1\n"
            + "           ")
    LorranorFavourites findDefaultFavouriteForDevice(String deviceKey);

    /**
     * Returns an array so that no match gives an empty array rather than null. LIMIT 1 keeps it to
     * at most one element, which FavouritesForDeviceMapper reads with first.
     */
    @Query("\n"
            + "           SELECT favouriteName, volume, isMuted, side, isModulationEnabled, modulationType, type, id, time, bassDb, midDb, trebleDb FROM lorranor_favourites\n"
            + "           INNER JOIN favourite_device_join\n"
            + "           ON lorranor_favourites.id=favourite_device_join.favouriteId\n"
            + "           WHERE favourite_device_join.deviceId=:deviceKey\n"
            + "           AND lorranor_favourites.type='USER'\n"
            + "           LIMIT 1\n"
            + "           ")
    LorranorFavourites[] findUserFavouriteForDevice(String deviceKey);

    /**
     * Unlike the two finders above, this returns every favourite linked to the device, of either
     * type.
     */
    @Query("\n"
            + "           SELECT * FROM lorranor_favourites\n"
            + "           INNER JOIN favourite_device_join\n"
            + "           ON lorranor_favourites.id=favourite_device_join.favouriteId\n"
            + "           WHERE favourite_device_join.deviceId=:deviceKey\n"
            + "           ")
    LorranorFavourites[] findFavouritesForDevice(String deviceKey);

    /**
     * Several rows can share a serial number, because a device id combines serial number and
     * program id; e.g. serial "AB12" with programs 1 and 2 gives ids "AB12^1" and "AB12^2".
     */
    @Query("\n"
            + "                SELECT * FROM lorranor_device\n"
            + "                WHERE lorranor_device.serialNumber=:serialNumber\n"
            + "            ")
    List<LorranorDevice> findDevicesBySerialNumber(String serialNumber);

    /**
     * count(*) > 0 yields 0 or 1, which Room reads back as false or true.
     */
    @Query("\n"
            + "           SELECT count(*) > 0 FROM lorranor_favourites\n"
            + "           INNER JOIN favourite_device_join\n"
            + "           ON lorranor_favourites.id=favourite_device_join.favouriteId\n"
            + "           WHERE favourite_device_join.deviceId=:deviceKey\n"
            + "           AND lorranor_favourites.type='DEFAULT'\n"
            + "           ")
    boolean hasDefaultFavourite(String deviceKey);

    /**
     * Only the id column is read. LIMIT 1 returns one id even if several USER favourites are
     * linked, and with no ORDER BY the query does not fix which one.
     */
    @Query("\n"
            + "           SELECT lorranor_favourites.id FROM lorranor_favourites\n"
            + "           INNER JOIN favourite_device_join\n"
            + "           ON lorranor_favourites.id=favourite_device_join.favouriteId\n"
            + "           WHERE favourite_device_join.deviceId=:deviceKey\n"
            + "           AND lorranor_favourites.type='USER'\n"
            + "           LIMIT 1\n"
            + "           ")
    long findUserFavouriteId(String deviceKey);
}
